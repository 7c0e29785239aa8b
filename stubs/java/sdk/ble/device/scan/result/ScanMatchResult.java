package sdk.ble.device.scan.result;

/**
 * Stand-in for the maker's SDK class sdk.ble.device.scan.result.ScanMatchResult (not available):
 * the match details handed with a found device. Callers read no member of it.
 */
public class ScanMatchResult {
}
