/*
 * Rebuilds Parcel data for thirty types: createFromParcel and newArray switch on the same kind
 * value, so each instance serves as the CREATOR of exactly one type. Both methods must keep
 * identical numbering. Kinds 0 to 4 and 7 to 23 read values in a fixed sequence using plain Parcel
 * reads and nested creators, and that sequence must mirror each type's writer. Kinds 5, 6, 24 and
 * above instead loop over header-tagged fields until a precomputed end position. There, fields may
 * come in any order, and fields that never appear keep their initial values.
 */
package app.garnerex;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.accounts.AttachedAccount;
import app.acs.AcsArgs;
import app.acsconfig.AcsConfig;
import app.acsconfig.AcsOptions;
import app.acsintent.AcsIntentData;
import app.common.kotlin.Intrinsics;
import app.core3.RawSoundData;
import descriptors.EffectDescriptor;
import app.features.ApiFeature;
import app.forms.TwoFieldArgs;
import app.media3.ParcelableValue;
import app.payloads.Payload;
import app.payloads.PayloadContent;
import app.payment3.PaymentMethodMetadata;
import app.prompts.BlankPrompt;
import app.prompts.DetailedPrompt;
import app.prompts.EmptyPrompt;
import app.prompts.MessagePrompt;
import app.prompts.TextPrompt;
import app.result.AcsResult;
import app.result.AcsResultOptions;
import app.result.AcsSessionFactory;
import app.services.AccountRequest;
import app.services.AccountResponse;
import app.services.CallRecord;
import app.services.CallRecordBatch;
import app.services.ConnectionConfig;
import app.services.ConnectionInfo;
import app.services.ServiceConfig;
import app.tracks.AudioContentCategory;
import app.tracks.AudioSource;
import payments.billing.PaymentDetails;
import payments.form.FormState;
import payments.form.IdleFormState;
import payments.form.ValueFormState;
import payments.selection.Selection;
import payments.session.AttachedAccountState;
import payments.session.CachedConsumerSession;
import payments.session.ContentState;
import payments.session.FailureState;
import payments.session.MessageHeadingState;
import payments.session.PayloadState;
import payments.session.TextState;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;

import java.util.ArrayList;

// One creator shared by several Parcelable types; kind selects the type.
public final class TypedParcelCreator implements Parcelable.Creator {
   /**
    * Never changes after construction; a value outside 0 to 28, including a negative one, takes
    * the default branches and yields ConnectionInfo.
    */
   public final int kind;

   public TypedParcelCreator(int i) {
      this.kind = i;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Each case has to consume exactly the data its type wrote, since a parcel can hold several
      // objects back to back and a short or long read shifts every later value.
      switch(kind) {
         case 0:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The single int written by EmptyCategory is read and dropped; leaving it unread would
            // misalign whatever is read next.
            parcel.readInt();
            return EmptyCategory.INSTANCE;
         case 1:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the category in place, matching OpenTracks, which writes nothing but the
            // category.
            return new OpenTracks(AudioContentCategory.CREATOR.createFromParcel(parcel));
         case 2: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable.Creator<AudioContentCategory> creator = AudioContentCategory.CREATOR;
            // Java evaluates arguments left to right, so the first category read becomes category
            // and the second soundstripeTag, mirroring the write order of OpenTracksByCategory.
            return new OpenTracksByCategory(creator.createFromParcel(parcel), creator.createFromParcel(parcel));
         }
         case 3:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return EmptyTracksByCategory.INSTANCE;
         case 4:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in order an AudioSource, two longs, a Parcelable through readParcelable with
            // the TrackCutArgs class loader, and an int; the writer must emit that same sequence.
            return new TrackCutArgs(AudioSource.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readLong(), (RawSoundData)parcel.readParcelable(TrackCutArgs.class.getClassLoader()), parcel.readInt());
         case 5: {
            // Header-tagged fields: the low 16 bits of each header name the field.
            int end = k7_2.B(parcel);
            // Defaults hold when a field number never appears, so an empty record gives a Scope
            // with code 0 and null text.
            String text = null;
            int code = 0;

            // Runs until the data position reaches end; a field number seen twice overwrites the
            // earlier value, because each branch simply assigns.
            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // For example, a header of 65538 (1 × 65536 + 2) casts to char 2 and is read as the
               // text field.
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     // Any other field number goes to k7_2.A with its header and is not stored.
                     k7_2.A(parcel, header);
                  } else {
                     text = k7_2.m(parcel, header);
                  }
               } else {
                  code = k7_2.w(parcel, header);
               }
            }

            k7_2.r(parcel, end);
            return new Scope(code, text);
         }
         case 6: {
            int end = k7_2.B(parcel);
            String text = null;
            ConnectionResult result = null;
            int code = 0;
            // All four fields start as null or 0 and keep that value unless their field number
            // appears.
            PendingIntent intent = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        if (field != 4) {
                           k7_2.A(parcel, header);
                        } else {
                           // Field 4 is a nested ConnectionResult and field 3 a PendingIntent,
                           // each rebuilt through its own CREATOR.
                           result = (ConnectionResult)k7_2.l(parcel, header, ConnectionResult.CREATOR);
                        }
                     } else {
                        intent = (PendingIntent)k7_2.l(parcel, header, PendingIntent.CREATOR);
                     }
                  } else {
                     text = k7_2.m(parcel, header);
                  }
               } else {
                  code = k7_2.w(parcel, header);
               }
            }

            k7_2.r(parcel, end);
            // Constructor order matches field numbers 1 to 4: code, text, intent, result.
            return new Status(code, text, intent, result);
         }
         case 7:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Two strings in write order; readString gives back null when null was written.
            return new TwoFieldArgs(parcel.readString(), parcel.readString());
         case 8:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TextPrompt(parcel.readString());
         case 9:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Three strings, consumed in the same order as the DetailedPrompt constructor
            // parameters.
            return new DetailedPrompt(parcel.readString(), parcel.readString(), parcel.readString());
         case 10:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Like kinds 0 and 3, a placeholder int is read and discarded before the shared
            // singleton is returned.
            return BlankPrompt.INSTANCE;
         case 11:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MessagePrompt(parcel.readString());
         case 12:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return EmptyPrompt.INSTANCE;
         case 13:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Payload is read in place through its creator with no presence marker, so this path
            // never produces a null payload.
            return new PayloadState(Payload.CREATOR.createFromParcel(parcel));
         case 14:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readParcelable uses the given class loader to find the concrete class; here that is
            // the loader of AttachedAccountState.
            return new AttachedAccountState((AttachedAccount)parcel.readParcelable(AttachedAccountState.class.getClassLoader()));
         case 15:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The last int becomes a boolean: 0 is false and any other value is true, so 2 gives
            // true.
            return new CachedConsumerSession(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         case 16:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TextState(parcel.readString());
         case 17:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readSerializable returns a Serializable that is cast to Throwable; a value of
            // another type would throw ClassCastException.
            return new FailureState((Throwable)parcel.readSerializable());
         case 18:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ContentState((PayloadContent)parcel.readParcelable(ContentState.class.getClassLoader()));
         case 19:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Two descriptors are read back to back with the same loader; the first one read
            // becomes the first constructor argument.
            return new MessageHeadingState((EffectDescriptor)parcel.readParcelable(MessageHeadingState.class.getClassLoader()), (EffectDescriptor)parcel.readParcelable(MessageHeadingState.class.getClassLoader()));
         case 20: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String text = parcel.readString();
            PaymentMethodMetadata metadata = PaymentMethodMetadata.CREATOR.createFromParcel(parcel);
            boolean flag;
            // Flag encoded as an int: nonzero means true.
            if (parcel.readInt() != 0) {
               flag = true;
            } else {
               flag = false;
            }

            PaymentDetails details = PaymentDetails.CREATOR.createFromParcel(parcel);
            Selection selection = (Selection)parcel.readParcelable(FormState.class.getClassLoader());
            String label = parcel.readString();
            Integer number;
            // Nullable Integer: a leading 0 means null and no value follows; any other marker is
            // followed by the value, so 1 then 42 gives 42.
            if (parcel.readInt() == 0) {
               number = null;
            } else {
               number = parcel.readInt();
            }

            // The final Parcelable is read inside the argument list, after label and number, so it
            // must also come last in the written data.
            return new FormState(text, metadata, flag, details, selection, label, number, (ParcelableValue)parcel.readParcelable(FormState.class.getClassLoader()));
         }
         case 21:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return IdleFormState.INSTANCE;
         case 22:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The Parcelable is read before the boolean int, since Java evaluates arguments left
            // to right.
            return new ValueFormState((ParcelableValue)parcel.readParcelable(ValueFormState.class.getClassLoader()), parcel.readInt() != 0);
         case 23:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Seven reads in argument order: AcsConfig and AcsOptions by creator, AcsIntentData by
            // class loader, AcsResult by creator, AcsSessionFactory by serialization, an int, then
            // AcsResultOptions by creator.
            return new AcsArgs(AcsConfig.CREATOR.createFromParcel(parcel), AcsOptions.CREATOR.createFromParcel(parcel), (AcsIntentData)parcel.readParcelable(AcsArgs.class.getClassLoader()), AcsResult.CREATOR.createFromParcel(parcel), (AcsSessionFactory)parcel.readSerializable(), parcel.readInt(), AcsResultOptions.CREATOR.createFromParcel(parcel));
         case 24: {
            int end = k7_2.B(parcel);
            // Stays null when field 2 is absent, so CallRecordBatch can receive a null list.
            ArrayList records = null;
            int code = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     k7_2.A(parcel, header);
                  } else {
                     // Each list element is rebuilt with CallRecord.CREATOR.
                     records = k7_2.q(parcel, header, CallRecord.CREATOR);
                  }
               } else {
                  code = k7_2.w(parcel, header);
               }
            }

            k7_2.r(parcel, end);
            return new CallRecordBatch(code, records);
         }
         case 25: {
            int end = k7_2.B(parcel);
            // Unlike the other ints this one starts at -1, so a missing field 9 reaches CallRecord
            // as -1 rather than 0.
            int lastInt = -1;
            int firstInt = 0;
            int secondInt = 0;
            int thirdInt = 0;
            int fourthInt = 0;
            String firstText = null;
            String secondText = null;
            long firstLong = 0L;
            long secondLong = 0L;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // Fields 1 to 3, 8 and 9 are ints, 4 and 5 longs, 6 and 7 strings; the names follow
               // constructor position, so field 8 fills fourthInt.
               switch((char)header) {
                  case 1:
                     firstInt = k7_2.w(parcel, header);
                     break;
                  case 2:
                     secondInt = k7_2.w(parcel, header);
                     break;
                  case 3:
                     thirdInt = k7_2.w(parcel, header);
                     break;
                  case 4:
                     firstLong = k7_2.x(parcel, header);
                     break;
                  case 5:
                     secondLong = k7_2.x(parcel, header);
                     break;
                  case 6:
                     firstText = k7_2.m(parcel, header);
                     break;
                  case 7:
                     secondText = k7_2.m(parcel, header);
                     break;
                  case 8:
                     fourthInt = k7_2.w(parcel, header);
                     break;
                  case 9:
                     lastInt = k7_2.w(parcel, header);
                     break;
                  default:
                     k7_2.A(parcel, header);
               }
            }

            k7_2.r(parcel, end);
            // With no fields present this gives CallRecord(0, 0, 0, 0, 0, null, null, 0, -1).
            return new CallRecord(firstInt, secondInt, thirdInt, firstLong, secondLong, firstText, secondText, fourthInt, lastInt);
         }
         case 26: {
            int end = k7_2.B(parcel);
            Account account = null;
            int code = 0;
            int secondCode = 0;
            // Field 1 gives code, 2 the Account, 3 secondCode and 4 the sign-in account; any
            // missing one stays 0 or null.
            GoogleSignInAccount signInAccount = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        if (field != 4) {
                           k7_2.A(parcel, header);
                        } else {
                           signInAccount = (GoogleSignInAccount)k7_2.l(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                     } else {
                        secondCode = k7_2.w(parcel, header);
                     }
                  } else {
                     account = (Account)k7_2.l(parcel, header, Account.CREATOR);
                  }
               } else {
                  code = k7_2.w(parcel, header);
               }
            }

            k7_2.r(parcel, end);
            // Constructor order matches field numbers 1 to 4.
            return new AccountRequest(code, account, secondCode, signInAccount);
         }
         case 27: {
            int end = k7_2.B(parcel);
            int code = 0;
            boolean firstFlag = false;
            boolean secondFlag = false;
            IBinder binder = null;
            // Field 1 is an int, 2 an IBinder, 3 a nested ConnectionResult, and 4 and 5 two flags
            // that default to false.
            ConnectionResult result = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        if (field != 4) {
                           if (field != 5) {
                              k7_2.A(parcel, header);
                           } else {
                              secondFlag = k7_2.s(parcel, header);
                           }
                        } else {
                           firstFlag = k7_2.s(parcel, header);
                        }
                     } else {
                        result = (ConnectionResult)k7_2.l(parcel, header, ConnectionResult.CREATOR);
                     }
                  } else {
                     binder = k7_2.v(parcel, header);
                  }
               } else {
                  code = k7_2.w(parcel, header);
               }
            }

            k7_2.r(parcel, end);
            // Constructor order matches field numbers 1 to 5.
            return new AccountResponse(code, binder, result, firstFlag, secondFlag);
         }
         case 28: {
            int end = k7_2.B(parcel);
            int code = 0;
            int secondCode = 0;
            int thirdCode = 0;
            boolean firstFlag = false;
            // Fields 2 and 3 are booleans while 1, 4 and 5 are ints.
            boolean secondFlag = false;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        if (field != 4) {
                           if (field != 5) {
                              k7_2.A(parcel, header);
                           } else {
                              thirdCode = k7_2.w(parcel, header);
                           }
                        } else {
                           secondCode = k7_2.w(parcel, header);
                        }
                     } else {
                        secondFlag = k7_2.s(parcel, header);
                     }
                  } else {
                     firstFlag = k7_2.s(parcel, header);
                  }
               } else {
                  code = k7_2.w(parcel, header);
               }
            }

            k7_2.r(parcel, end);
            // Constructor order is not field order: the ints from fields 1, 4 and 5 come first,
            // then the flags from fields 2 and 3.
            return new ServiceConfig(code, secondCode, thirdCode, firstFlag, secondFlag);
         }
         // Any kind other than 0 to 28 ends up here, so an unexpected kind yields a ConnectionInfo
         // rather than an error.
         default: {
            int end = k7_2.B(parcel);
            Bundle extras = null;
            ConnectionConfig config = null;
            int value = 0;
            ApiFeature[] features = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        if (field != 4) {
                           k7_2.A(parcel, header);
                        } else {
                           config = (ConnectionConfig)k7_2.l(parcel, header, ConnectionConfig.CREATOR);
                        }
                     } else {
                        value = k7_2.w(parcel, header);
                     }
                  } else {
                     features = (ApiFeature[])k7_2.p(parcel, header, ApiFeature.CREATOR);
                  }
               } else {
                  // Field 1 fills a Bundle, 2 an ApiFeature array built with ApiFeature.CREATOR, 3
                  // an int, and 4 a nested ConnectionConfig.
                  extras = k7_2.h(parcel, header);
               }
            }

            k7_2.r(parcel, end);
            // ConnectionInfo is built with its no-argument constructor and its fields are assigned
            // afterwards, so absent fields leave null or 0.
            ConnectionInfo info = new ConnectionInfo();
            info.extras = extras;
            info.features = features;
            info.value = value;
            info.config = config;
            return info;
         }
      }
   }

   @Override
   public final Object[] newArray(int i) {
      // Uses the same kind numbering as createFromParcel, so kind 24 gives CallRecordBatch arrays
      // and kind 25 CallRecord arrays; each new array of size i has only null elements.
      switch(kind) {
         case 0:
            return new EmptyCategory[i];
         case 1:
            return new OpenTracks[i];
         case 2:
            return new OpenTracksByCategory[i];
         case 3:
            return new EmptyTracksByCategory[i];
         case 4:
            return new TrackCutArgs[i];
         case 5:
            return new Scope[i];
         case 6:
            return new Status[i];
         case 7:
            return new TwoFieldArgs[i];
         case 8:
            return new TextPrompt[i];
         case 9:
            return new DetailedPrompt[i];
         case 10:
            return new BlankPrompt[i];
         case 11:
            return new MessagePrompt[i];
         case 12:
            return new EmptyPrompt[i];
         case 13:
            return new PayloadState[i];
         case 14:
            return new AttachedAccountState[i];
         case 15:
            return new CachedConsumerSession[i];
         case 16:
            return new TextState[i];
         case 17:
            return new FailureState[i];
         case 18:
            return new ContentState[i];
         case 19:
            return new MessageHeadingState[i];
         case 20:
            return new FormState[i];
         case 21:
            return new IdleFormState[i];
         case 22:
            return new ValueFormState[i];
         case 23:
            return new AcsArgs[i];
         case 24:
            return new CallRecordBatch[i];
         case 25:
            return new CallRecord[i];
         case 26:
            return new AccountRequest[i];
         case 27:
            return new AccountResponse[i];
         case 28:
            return new ServiceConfig[i];
         default:
            // Reached for every kind outside 0 to 28, matching the default of createFromParcel.
            return new ConnectionInfo[i];
      }
   }
}
