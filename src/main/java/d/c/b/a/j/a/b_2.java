package d.c.b.a.j.a;

import android.os.IInterface;

/**
 * Local IGoogleMapDelegate binders must implement this; any other binder is wrapped in n.
 */
public interface b_2 extends IInterface {
}
