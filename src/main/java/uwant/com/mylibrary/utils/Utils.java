/*
 * Reports a string as blank when it is null or has length zero.
 */
package uwant.com.mylibrary.utils;

public class Utils {

    public static boolean stringIsNull(String s) {
        return s == null || s.length() == 0;
    }
}
