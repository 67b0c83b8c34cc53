/*
 * Data-binding id table holding only _all, set to zero.
 */
package ai.tech5.ui;

public class BR {
  public static final int _all = 0;
}
