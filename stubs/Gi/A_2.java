// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the result of a challenge, as
// a parcel. a is the UI type the challenge started with, c the data of the intent that started it.
package Gi;

import android.os.Parcelable;

public abstract class A_2 implements Parcelable {

    public abstract Hi.m a();

    public abstract N_2 c();
}
