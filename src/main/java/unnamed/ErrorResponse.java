package unnamed;

public class ErrorResponse extends ErrorResponseBase
        implements ErrorCodeProvider, PayloadProvider, MessageProvider
{
    public ErrorCodeEnum errorCodeType;
    public SessionKeyType sessionKey;
    public SessionInfo sessionInfo;
    public byte[] rawPayload;
    public int errorCode;

    public ErrorResponse(RawMessage data, ResponseHeader header, SessionKeyType sessionKey, SessionInfo sessionInfo,
                  ResponseCallback callback)
    {
        super(data, header,callback);
        this.sessionKey = sessionKey;
        this.sessionInfo = sessionInfo;

        // The message needs at least 9 bytes, or the reads below throw
        // ArrayIndexOutOfBoundsException.
        this.rawPayload = getRawMessage().getBytes();
        // byte 6 holds the message type, byte 8 the error code
        Assertions.check(this.rawPayload[6] == 2);
        // Java bytes are signed, so codes above 127 come out negative: 0xC8 (200) becomes -56.
        this.errorCode = rawPayload[8];
    }

    @Override
    public int getErrorCode()
    {
        return this.errorCode;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.ERROR;
    }

    @Override
    public byte[] getPayload() throws PayloadException
    {
        // A payload is returned only when the header status is successful. Otherwise
        // PayloadException is thrown.
        if (!getHeader().getStatus().isSuccess())
        {
            throw new PayloadException(PayloadException.INVALID_PAYLOAD);
        }
        byte[] bytes = this.rawPayload;
        // Drops the first 6 bytes, so the copy starts at the message-type byte. A 20-byte message
        // gives 14 bytes.
        byte[] data = new byte[bytes.length - 6];
        System.arraycopy(bytes, 6, data, 0, bytes.length - 6);
        return data;
    }

    @Override
    public String getErrorMessage()
    {
        // The enum is looked up once and cached. Codes it does not know fall back to "ERROR n".
        if (this.errorCodeType == null)
        {
            this.errorCodeType = ErrorCodeEnum.fromCode(this.errorCode);
        }

        ErrorCodeEnum codeType = this.errorCodeType;
        if (codeType != ErrorCodeEnum.UNKNOWN)
        {
            return codeType.getMessage();
        }

        return "ERROR " + this.errorCode;
    }
}
