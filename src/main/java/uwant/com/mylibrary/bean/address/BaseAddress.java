/*
 * Empty class with no fields or methods of its own.
 */
package uwant.com.mylibrary.bean.address;

public class BaseAddress {
}
