/*
 * Integer ids for data-binding variables: _all is 0 and the rest count up from 1 in alphabetical
 * order. A binding's setVariable switches on these ids.
 */
package uwant.com.mylibrary;

public class BR {
  public static final int _all = 0;

  public static final int events = 1;

  public static final int meituanviewmodel = 2;

  public static final int myreport = 3;

  public static final int tdsearchviewmodel = 4;

  public static final int tdviewmodel = 5;

  public static final int tixian = 6;

  public static final int tixiandetail = 7;

  public static final int tixianviewmodel = 8;

  public static final int url = 9;

  public static final int xiaoshoufragmentviewmodel = 10;

  public static final int zujiviewmodel = 11;
}
