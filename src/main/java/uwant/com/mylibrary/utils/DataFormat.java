/*
 * Formats floats to one decimal place; 3.14f gives "3.1" and 0.5f gives ".5".
 */
package uwant.com.mylibrary.utils;

import java.text.DecimalFormat;

public class DataFormat {
    static DecimalFormat df = new DecimalFormat("#.0");

    public static String getOne(float value) {
        return df.format(value);
    }

}
