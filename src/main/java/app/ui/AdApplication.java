/*
 * Abstract Application base holding DEFAULT_VALUE, a constant initialised to zero.
 */
package app.ui;

public abstract class AdApplication extends android.app.Application {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
