package unnamed;

import java.util.regex.Pattern;

/**
 * Checks a mainland mobile number: 11 digits, starting with 1 and then 3 to 9.
 */
public final class PhoneValidator {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
