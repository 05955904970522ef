// Stand-in for the Stripe 3DS2 challenge screen's arguments (the Stripe SDK is not part of this
// build): the seven values TypedParcelCreator kind 23 reads, written back in the same order.
package app.acs;

import android.os.Parcel;
import android.os.Parcelable;

import app.acsconfig.AcsConfig;
import app.acsconfig.AcsOptions;
import app.acsintent.AcsIntentData;
import app.garnerex.TypedParcelCreator;
import app.result.AcsResult;
import app.result.AcsResultOptions;
import app.result.AcsSessionFactory;

/**
 * Holds the challenge screen's seven values and parcels them; writeToParcel calls config, options,
 * result and resultOptions directly, so these must not be null, while intentData and
 * sessionFactory go through Parcel's writers, which accept null.
 */
public final class AcsArgs implements Parcelable {
    public static final Parcelable.Creator<AcsArgs> CREATOR = new TypedParcelCreator(23);

    public final AcsConfig config;
    public final AcsOptions options;
    public final AcsIntentData intentData;
    public final AcsResult result;
    public final AcsSessionFactory sessionFactory;
    public final int timeout;
    public final AcsResultOptions resultOptions;

    public AcsArgs(AcsConfig config, AcsOptions options, AcsIntentData intentData, AcsResult result,
                   AcsSessionFactory sessionFactory, int timeout, AcsResultOptions resultOptions) {
        this.config = config;
        this.options = options;
        this.intentData = intentData;
        this.result = result;
        this.sessionFactory = sessionFactory;
        this.timeout = timeout;
        this.resultOptions = resultOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.config.writeToParcel(dest, flags);
        this.options.writeToParcel(dest, flags);
        dest.writeParcelable(this.intentData, flags);
        this.result.writeToParcel(dest, flags);
        dest.writeSerializable(this.sessionFactory);
        dest.writeInt(this.timeout);
        this.resultOptions.writeToParcel(dest, flags);
    }
}
