package d.c.b.a.j.a;

import android.os.IInterface;

/**
 * Local binders for ICameraUpdateFactoryDelegate must implement this, or h_2 wraps them.
 */
public interface a_2 extends IInterface {
}
