package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.result.ProtocolErrorResult;
import app.result.RuntimeErrorResult;
import app.result.SucceededResult;
import app.result.TimeoutResult;

/**
 * The parcel creator of a challenge result, picked by kind: 24 ProtocolErrorResult, 25
 * RuntimeErrorResult, 26 SucceededResult, 27 TimeoutResult. Each reads its fields in the order the
 * result writes them: its own field, a 0/1 flag for the UI type (then its constant name), then the
 * intent data.
 */
@SuppressWarnings("rawtypes")
public final class C_2 implements Parcelable.Creator {

    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 24: {
                Hi.i_2 data = Hi.i_2.CREATOR.createFromParcel(source);
                return new ProtocolErrorResult(data, readUiType(source), Gi.N_2.CREATOR.createFromParcel(source));
            }
            case 25: {
                Throwable throwable = (Throwable) source.readSerializable();
                return new RuntimeErrorResult(throwable, readUiType(source), Gi.N_2.CREATOR.createFromParcel(source));
            }
            case 26: {
                String uiTypeCode = source.readString();
                return new SucceededResult(uiTypeCode, readUiType(source), Gi.N_2.CREATOR.createFromParcel(source));
            }
            default: {
                String uiTypeCode = source.readString();
                return new TimeoutResult(uiTypeCode, readUiType(source), Gi.N_2.CREATOR.createFromParcel(source));
            }
        }
    }

    private static Hi.m readUiType(Parcel source) {
        return source.readInt() == 0 ? null : Hi.m.valueOf(source.readString());
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new ProtocolErrorResult[size];
            case 25:
                return new RuntimeErrorResult[size];
            case 26:
                return new SucceededResult[size];
            default:
                return new TimeoutResult[size];
        }
    }
}
