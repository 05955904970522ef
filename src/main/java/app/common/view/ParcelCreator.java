/*
 * Rebuilds parcelled objects for many unrelated types, chosen by the kind passed to the
 * constructor; Content uses kind 0 and PaginationParams uses kind 1. createFromParcel reads fields
 * in the exact order the matching writer put them. It uses an int before each optional value (0
 * meaning null), an int count before each list or map, and strings for enum constant names.
 * newArray maps the same kinds to typed arrays, so a new kind needs a branch in both switches.
 * Kind 9 differs: it reads header-tagged fields until an end position instead of a fixed sequence.
 */
package app.common.view;

import Cg.SessionManifest;
import Cg.P_2;
import Cg.SessionTexts;
import Cg.IconText;
import Cg.DataAccessNotice;
import Cg.BulletList;
import Cg.c0_2;
import Cg.LinkScreenState;
import Cg.j0_2;
import Cg.m2;
import Cg.Image;
import Cg.LinkedAccount;

import Xh.CustomPaymentMethodSelection;

import app.tracks.AudioContentCategory;
import app.tracks.AudioSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;
import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import sh.PaymentMethodBillingDetails;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Every call on this instance dispatches on it, so one instance serves
     * exactly one type.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Kinds 0 to 28 are listed explicitly. Any other value, negative included, falls to
        // default and reads an LinkedAccount.
        switch (kind) {
            case 0: {
                Ul.l.f(parcel, "parcel");
                // Each list is a count int followed by that many elements. readParcelableInto
                // returns the next index, and the loop stops when that index equals the count.
                // Example: counts 2, 0, 1, 0, 0, 3 read two AudioSources, none, one category,
                // none, none and three categories.
                int trendingCount = parcel.readInt();
                ArrayList trendingTracks = new ArrayList(trendingCount);
                // artistIndex is declared early but drives only the last list's loop, and it must
                // start at 0.
                int artistIndex = 0;
                for (int i = 0; i != trendingCount; i = AppUtils.readParcelableInto(AudioSource.CREATOR, parcel, trendingTracks, i, 1)) {
                }
                int allCount = parcel.readInt();
                ArrayList allTracks = new ArrayList(allCount);
                for (int i = 0; i != allCount; i = AppUtils.readParcelableInto(AudioSource.CREATOR, parcel, allTracks, i, 1)) {
                }
                int playlistCount = parcel.readInt();
                ArrayList playlists = new ArrayList(playlistCount);
                for (int i = 0; i != playlistCount; i = AppUtils.readParcelableInto(AudioContentCategory.CREATOR, parcel, playlists, i, 1)) {
                }
                int genreCount = parcel.readInt();
                ArrayList genres = new ArrayList(genreCount);
                for (int i = 0; i != genreCount; i = AppUtils.readParcelableInto(AudioContentCategory.CREATOR, parcel, genres, i, 1)) {
                }
                int moodCount = parcel.readInt();
                ArrayList moods = new ArrayList(moodCount);
                for (int i = 0; i != moodCount; i = AppUtils.readParcelableInto(AudioContentCategory.CREATOR, parcel, moods, i, 1)) {
                }
                int artistCount = parcel.readInt();
                ArrayList artists = new ArrayList(artistCount);
                while (artistIndex != artistCount) {
                    artistIndex = AppUtils.readParcelableInto(AudioContentCategory.CREATOR, parcel, artists, artistIndex, 1);
                }
                // The final int decides nextPage. 0 gives null; any other value means an index and
                // a count follow, read through PaginationParams.CREATOR, which is kind 1.
                return new Content(trendingTracks, allTracks, playlists, genres, moods, artists, parcel.readInt() == 0 ? null : PaginationParams.CREATOR.createFromParcel(parcel));
            }
            case 1: {
                Ul.l.f(parcel, "parcel");
                // Java evaluates arguments left to right, so the first int becomes index and the
                // second becomes count, matching PaginationParams.writeToParcel.
                return new PaginationParams(parcel.readInt(), parcel.readInt());
            }
            case 2: {
                Ul.l.f(parcel, "parcel");
                CustomPaymentMethodSelection value = CustomPaymentMethodSelection.CREATOR.createFromParcel(parcel);
                // The object is read with the class loader of Ah.e_2, so the parcelled class must
                // be resolvable through that loader.
                PaymentMethodBillingDetails parcelable = (PaymentMethodBillingDetails) parcel.readParcelable(Ah.e_2.class.getClassLoader());
                return new Ah.e_2(value, parcelable);
            }
            case 3: {
                Ul.l.f(parcel, "parcel");
                // The int is read only to move past it. The result is the value in the static
                // field Ah.g_2.a, not a newly built object.
                parcel.readInt();
                return Ah.g_2.a;
            }
            case 4: {
                Ul.l.f(parcel, "parcel");
                // Same as kind 3: the int is skipped and the value comes from the static field
                // Ah.h_2.a.
                parcel.readInt();
                return Ah.h_2.a;
            }
            case 5: {
                Ul.l.f(parcel, "parcel");
                // readSerializable deserializes the stored object, and the cast throws
                // ClassCastException if it is not a Throwable.
                Throwable error = (Throwable) parcel.readSerializable();
                return new Ah.i_2(error);
            }
            case 6: {
                Ul.l.f(parcel, "parcel");
                // Reading CREATOR initializes the class.
                Object creator = Bf.c_2.CREATOR;
                // Three strings precede the long in the parcel, yet the constructor takes the long
                // first. Reordering these reads would shift every field.
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                long number = parcel.readLong();
                return new Bf.c_2(number, first, second, third);
            }
            case 7: {
                Ul.l.f(parcel, "parcel");
                // The string comes first and then the int, matching the argument order.
                return new Bi.a_2(parcel.readString(), parcel.readInt());
            }
            case 8: {
                Ul.l.f(parcel, "parcel");
                // The third string is an enum constant name, and valueOf throws
                // IllegalArgumentException for a name that does not exist.
                return new Bi.u_2(parcel.readString(), parcel.readString(), Bi.t_2.valueOf(parcel.readString()));
            }
            case 9: {
                // end marks where this object's data stops, and fields are read until the parcel
                // position reaches it.
                int end = k7_2.B(parcel);
                int intField = 0;
                String firstString = null;
                String secondString = null;
                Long longField = null;
                ArrayList listField = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    // Only the low 16 bits of the header, taken through the char cast, pick the
                    // field. Ids 1 to 7 map to constructor arguments, and any other id goes to
                    // k7_2.A. Fields absent from the parcel keep their defaults of 0, null or
                    // false, so field order in the parcel does not matter here.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField = k7_2.w(parcel, header);
                            break;
                        case 2:
                            firstString = k7_2.m(parcel, header);
                            break;
                        case 3:
                            longField = k7_2.y(parcel, header);
                            break;
                        case 4:
                            firstFlag = k7_2.s(parcel, header);
                            break;
                        case 5:
                            secondFlag = k7_2.s(parcel, header);
                            break;
                        case 6:
                            listField = k7_2.o(parcel, header);
                            break;
                        case 7:
                            secondString = k7_2.m(parcel, header);
                            break;
                        default:
                            k7_2.A(parcel, header);
                            break;
                    }
                }
                // Called with end once the loop is done and before the object is built.
                k7_2.r(parcel, end);
                return new TokenData(intField, firstString, longField, firstFlag, secondFlag, listField, secondString);
            }
            case 10:
                // The whole parcel is handed to the Cd.a_2 constructor to read. Unlike the other
                // kinds, no Ul.l.f call on the parcel runs here.
                return new Cd.a_2(parcel);
            case 11: {
                Ul.l.f(parcel, "parcel");
                return new Cg.d_2(parcel.readString());
            }
            case 12: {
                Ul.l.f(parcel, "parcel");
                String text = parcel.readString();
                // The string comes first in the parcel but is passed second, and the Image behind
                // its presence int follows it. Example: a string followed by a 0 int yields an
                // object with a null image.
                return new Cg.g_2(parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel), text);
            }
            case 13: {
                Ul.l.f(parcel, "parcel");
                int number = parcel.readInt();
                int mapSize = parcel.readInt();
                // There are mapSize entries, each a string key followed by an int value.
                // LinkedHashMap keeps them in read order, and a repeated key keeps only its last
                // value.
                LinkedHashMap values = new LinkedHashMap(mapSize);
                for (int i = 0; i != mapSize; i++) {
                    values.put(parcel.readString(), Integer.valueOf(parcel.readInt()));
                }
                // After the map come the Balance.Type name and two optional objects, each preceded
                // by its own presence int.
                return new Cg.n_2(number, values, Balance.Type.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Cg.D_2.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? P_2.CREATOR.createFromParcel(parcel) : null);
            }
            case 14: {
                Ul.l.f(parcel, "parcel");
                // Reading Companion initializes the class.
                Object companion = Cg.r_2.Companion;
                // The presence int guards only the status name. The trailing int is always read.
                return new Cg.r_2(parcel.readInt() == 0 ? null : BalanceRefresh.BalanceRefreshStatus.valueOf(parcel.readString()), parcel.readInt());
            }
            case 15: {
                Ul.l.f(parcel, "parcel");
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                // Any nonzero int reads as true.
                boolean flag = parcel.readInt() != 0;
                return new Cg.u_2(first, second, third, fourth, flag);
            }
            case 16: {
                Ul.l.f(parcel, "parcel");
                int count = parcel.readInt();
                ArrayList items = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    // Each element is read with readParcelable using the class loader of Cg.x_2,
                    // so any Parcelable type that loader resolves can appear in the list.
                    items.add(parcel.readParcelable(Cg.x_2.class.getClassLoader()));
                }
                return new Cg.x_2(items);
            }
            case 17: {
                Ul.l.f(parcel, "parcel");
                String text = parcel.readString();
                // Layout: a string, a presence int with an optional Image, then a second string.
                // The first string is passed as the middle argument.
                return new Cg.A_2(parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel), text, parcel.readString());
            }
            case 18: {
                Ul.l.f(parcel, "parcel");
                LinkedHashMap values;
                // The leading int tells a null map (0) from an empty one (nonzero followed by a
                // size of 0).
                if (parcel.readInt() == 0) {
                    values = null;
                } else {
                    int size = parcel.readInt();
                    values = new LinkedHashMap(size);
                    for (int i = 0; i != size; i++) {
                        values.put(parcel.readString(), Integer.valueOf(parcel.readInt()));
                    }
                }
                return new Cg.D_2(values);
            }
            case 19: {
                Ul.l.f(parcel, "parcel");
                // A string, then a BulletList that is always present, with no presence int.
                return new Cg.ConnectedAccessNotice(parcel.readString(), BulletList.CREATOR.createFromParcel(parcel));
            }
            case 20: {
                Ul.l.f(parcel, "parcel");
                // Only DataAccessNotice has a presence marker; Cg.M_2 and SessionManifest are always read.
                return new Cg.J_2(parcel.readString(), parcel.readString(), Cg.M_2.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : DataAccessNotice.CREATOR.createFromParcel(parcel), SessionManifest.CREATOR.createFromParcel(parcel), parcel.readString());
            }
            case 21: {
                Ul.l.f(parcel, "parcel");
                int count = parcel.readInt();
                ArrayList items = new ArrayList(count);
                // A count followed by that many Cg.A_2 elements, read with the same loop pattern
                // as the Content lists.
                for (int i = 0; i != count; i = AppUtils.readParcelableInto(Cg.A_2.CREATOR, parcel, items, i, 1)) {
                }
                return new Cg.M_2(items);
            }
            case 22: {
                Ul.l.f(parcel, "parcel");
                LinkedHashMap values;
                // Same nullable map layout as kind 18, distinguishing null from empty.
                if (parcel.readInt() == 0) {
                    values = null;
                } else {
                    int size = parcel.readInt();
                    values = new LinkedHashMap(size);
                    for (int i = 0; i != size; i++) {
                        values.put(parcel.readString(), Integer.valueOf(parcel.readInt()));
                    }
                }
                return new P_2(values);
            }
            case 23: {
                Ul.l.f(parcel, "parcel");
                // The presence int and optional Image come before the string here, unlike kinds 12
                // and 17.
                return new IconText(parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel), parcel.readString());
            }
            case 24: {
                Ul.l.f(parcel, "parcel");
                // The two optional objects each sit behind their own presence int; BulletList is always
                // present.
                return new DataAccessNotice(parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), BulletList.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Cg.ConnectedAccessNotice.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
            }
            case 25: {
                Ul.l.f(parcel, "parcel");
                int count = parcel.readInt();
                ArrayList items = new ArrayList(count);
                // BulletList uses the same layout of Cg.A_2 elements as Cg.M_2 in kind 21.
                for (int i = 0; i != count; i = AppUtils.readParcelableInto(Cg.A_2.CREATOR, parcel, items, i, 1)) {
                }
                return new BulletList(items);
            }
            case 26: {
                Ul.l.f(parcel, "parcel");
                // A 0 int yields a c0_2 with no SessionTexts.
                return new c0_2(parcel.readInt() == 0 ? null : SessionTexts.CREATOR.createFromParcel(parcel));
            }
            case 27: {
                Ul.l.f(parcel, "parcel");
                // Unlike the other cases, Image is required here, with no presence marker.
                return new LinkScreenState(Image.CREATOR.createFromParcel(parcel));
            }
            case 28: {
                Ul.l.f(parcel, "parcel");
                // The whole object is one string.
                return new j0_2(parcel.readString());
            }
            default: {
                Ul.l.f(parcel, "parcel");
                // Enum fields are stored by constant name, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                FinancialConnectionsAccount.Category category = FinancialConnectionsAccount.Category.valueOf(parcel.readString());
                int number = parcel.readInt();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                FinancialConnectionsAccount.Status status = FinancialConnectionsAccount.Status.valueOf(parcel.readString());
                FinancialConnectionsAccount.Subcategory subcategory = FinancialConnectionsAccount.Subcategory.valueOf(parcel.readString());
                int methodCount = parcel.readInt();
                // paymentMethodTypes is always present, even when empty, while the permissions
                // list below sits behind a presence int and can be null.
                ArrayList paymentMethodTypes = new ArrayList(methodCount);
                for (int i = 0; i != methodCount; i++) {
                    paymentMethodTypes.add(FinancialConnectionsAccount.SupportedPaymentMethodTypes.valueOf(parcel.readString()));
                }
                // Each optional object is preceded by its own presence int, which is read
                // immediately before it.
                Cg.n_2 balance = parcel.readInt() == 0 ? null : Cg.n_2.CREATOR.createFromParcel(parcel);
                Cg.r_2 balanceRefresh = parcel.readInt() == 0 ? null : Cg.r_2.CREATOR.createFromParcel(parcel);
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                m2 extra = parcel.readInt() == 0 ? null : m2.CREATOR.createFromParcel(parcel);
                ArrayList permissions = null;
                if (parcel.readInt() != 0) {
                    int permissionCount = parcel.readInt();
                    permissions = new ArrayList(permissionCount);
                    for (int i = 0; i != permissionCount; i++) {
                        permissions.add(FinancialConnectionsAccount.Permissions.valueOf(parcel.readString()));
                    }
                }
                // The arguments follow the read order exactly, so the constructor and this
                // sequence must stay aligned.
                return new LinkedAccount(category, number, firstText, secondText, flag, status, subcategory, paymentMethodTypes, balance, balanceRefresh, thirdText, fourthText, fifthText, extra, permissions);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // This switch must list the same kinds as createFromParcel, including the default that
        // falls to LinkedAccount, so each array matches the type that kind creates.
        switch (this.kind) {
            case 0:
                return new Content[size];
            case 1:
                return new PaginationParams[size];
            case 2:
                return new Ah.e_2[size];
            case 3:
                return new Ah.g_2[size];
            case 4:
                return new Ah.h_2[size];
            case 5:
                return new Ah.i_2[size];
            case 6:
                return new Bf.c_2[size];
            case 7:
                return new Bi.a_2[size];
            case 8:
                return new Bi.u_2[size];
            case 9:
                return new TokenData[size];
            case 10:
                return new Cd.a_2[size];
            case 11:
                return new Cg.d_2[size];
            case 12:
                return new Cg.g_2[size];
            case 13:
                return new Cg.n_2[size];
            case 14:
                return new Cg.r_2[size];
            case 15:
                return new Cg.u_2[size];
            case 16:
                return new Cg.x_2[size];
            case 17:
                return new Cg.A_2[size];
            case 18:
                return new Cg.D_2[size];
            case 19:
                return new Cg.ConnectedAccessNotice[size];
            case 20:
                return new Cg.J_2[size];
            case 21:
                return new Cg.M_2[size];
            case 22:
                return new P_2[size];
            case 23:
                return new IconText[size];
            case 24:
                return new DataAccessNotice[size];
            case 25:
                return new BulletList[size];
            case 26:
                return new c0_2[size];
            case 27:
                return new LinkScreenState[size];
            case 28:
                return new j0_2[size];
            default:
                return new LinkedAccount[size];
        }
    }
}
