/*
 * Rebuilds parcelable objects of many unrelated types from a Parcel. The integer kind given to the
 * constructor picks the type in both createFromParcel and newArray. Most kinds pass the parcel
 * straight to the target type's Parcel constructor. Kind 1 reads a platform MediaDescription and
 * converts it, and kind 28 reads one strong binder. Kinds 24 to 27 and the default read
 * field-tagged records in a loop until the parcel reaches an end position. The two switches must
 * list the same kinds, because the array from newArray has to hold what createFromParcel returns
 * for that kind.
 */
package android.support.v4.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.o0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.fasterxml.jackson.annotation.g0_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.clearcut.w2_2;

import feedback.FeedbackUploadTask;

import savedstate.SavedState;

import java.util.ArrayList;

import kotlinx.coroutines.e0_2;

/**
 * Holds no state other than the kind, so one instance per kind can be reused for any number of
 * reads.
 */
public final class a_2 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int a;

    /**
     * Any kind outside 0 to 28 falls to the default branches, which read and allocate Scope
     * objects.
     */
    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared outside the switch but used only by the default branch, where it holds field 1
        // and stays 0 when that field is absent.
        int scopeField1 = 0;
        switch (a) {

            case 0: {
                return new MediaBrowserCompat$MediaItem(parcel);
            }
            case 1: {
                // Read once so the fallback below can tell whether MediaDescription.getMediaUri
                // exists; that method was added at API 23.
                int sdkInt = Build.VERSION.SDK_INT;
                // The platform's own creator reads the whole description, so this branch never
                // touches the parcel directly; if that creator returns null, this branch returns
                // null.
                Object completion = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat compat = null;
                if (completion != null) {
                    MediaDescription complete = (MediaDescription) completion;
                    String mediaId = complete.getMediaId();
                    CharSequence title = complete.getTitle();
                    CharSequence subtitle = complete.getSubtitle();
                    CharSequence description = complete.getDescription();
                    Bitmap bitmap = complete.getIconBitmap();
                    Uri iconUri = complete.getIconUri();
                    Bundle extras = complete.getExtras();
                    Uri p = null;
                    if (extras != null) {
                        // Extras may hold parcelables of app classes, so the class loader is set
                        // before any value in the bundle is unparcelled.
                        extras.setClassLoader(g0_2.class.getClassLoader());
                        p = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // A media URI stored in extras takes precedence over the platform field, and
                    // its helper keys are removed so callers see only their own extras. If the
                    // null flag is present and the bundle has exactly two entries, extras becomes
                    // null: a bundle holding just MEDIA_URI and NULL_BUNDLE_FLAG is dropped, while
                    // one with a third key keeps only that key.
                    if (p != null) {
                        boolean hasNullFlag = extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        if (hasNullFlag && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // Used only when extras gave no URI; below API 23 the URI stays null.
                    if (p == null) {
                        p = (sdkInt >= 23) ? complete.getMediaUri() : null;
                    }
                    compat = new MediaDescriptionCompat(mediaId, title, subtitle, description, bitmap, iconUri, extras, p);
                    // Stores the platform MediaDescription in the compat object's z field, next to
                    // the values copied out of it.
                    compat.z = completion;
                }
                return compat;
            }
            case 2: {
                return new MediaMetadataCompat(parcel);
            }
            case 3: {
                // The int must be read before the float, because that is the order in which they
                // sit in the parcel.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            case 4: {
                return new MediaSessionCompat$QueueItem(parcel);
            }
            case 5: {
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            }
            case 6: {
                // A null class loader makes readParcelable resolve the wrapped Parcelable's class
                // with the default loader.
                Parcelable cls = parcel.readParcelable((ClassLoader)null);
                return new MediaSessionCompat$Token(cls);
            }
            case 7: {
                return new ParcelableVolumeInfo(parcel);
            }
            case 8: {
                return new PlaybackStateCompat(parcel);
            }
            case 9: {
                return new FeedbackUploadTask(parcel);
            }
            case 10: {
                return new androidx.activity.result.a_2(parcel);
            }
            case 11: {
                return new androidx.activity.result.f_2(parcel);
            }
            case 12: {
                return new m_2(parcel);
            }
            case 13: {
                return new o0_2(parcel);
            }
            case 14: {
                return new SavedState(parcel);
            }
            case 15: {
                return new androidx.fragment.app.b_2(parcel);
            }
            case 16: {
                return new androidx.fragment.app.j0_2(parcel);
            }
            case 17: {
                return new androidx.fragment.app.n0_2(parcel);
            }
            case 18: {
                return new androidx.fragment.app.q0_2(parcel);
            }
            case 19: {
                return new androidx.recyclerview.widget.y_2(parcel);
            }
            case 20: {
                return new androidx.recyclerview.widget.m1_2(parcel);
            }
            case 21: {
                return new androidx.recyclerview.widget.n1_2(parcel);
            }
            case 22: {
                return new ParcelImpl(parcel);
            }
            case 23: {
                return new records.StoredRecord(parcel);
            }
            case 24: {
                Parcel source = parcel;
                // Each field-tagged branch follows one pattern. It takes an end position from
                // e0_2.L, reads headers until dataPosition reaches that position, and fills locals
                // that start at defaults. It then calls e0_2.o with the end position before
                // building the object. A field missing from the parcel keeps its default, and if
                // an id repeats, the later value overwrites the earlier one.
                int end = e0_2.L(source);
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uriField6 = null;
                String stringField7 = null;
                String stringField9 = null;
                long longField8 = 0L;
                ArrayList scopeList = null;
                String stringField11 = null;
                String stringField12 = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id; for
                    // example, header 0x00200006 gives id 6, the Uri field. Each reader still
                    // receives the full header.
                    int fieldId = (char)header;
                    switch (fieldId) {
                        case 10: {
                            Parcelable.Creator<Scope> scopeCreator = Scope.CREATOR;
                            // The list is read in place, then the position is set to start plus
                            // size, so reading resumes right after the field however many bytes
                            // the list used. For example, with start 100 and size 40, the next
                            // header is read at 140. A size of 0 leaves the list null and does not
                            // move the position.
                            int size = e0_2.E(source, header);
                            int start = source.dataPosition();
                            if (size == 0) {
                                scopeList = null;
                            } else {
                                scopeList = source.createTypedArrayList(scopeCreator);
                                source.setDataPosition(start + size);
                            }

                            break;
                        }
                        case 12: {
                            stringField12 = e0_2.j(source, header);
                            break;
                        }

                        case 11: {
                            stringField11 = e0_2.j(source, header);
                            break;
                        }

                        case 9: {
                            stringField9 = e0_2.j(source, header);
                            break;
                        }
                        case 8: {
                            longField8 = e0_2.D(source, header);
                            break;
                        }
                        case 7: {
                            stringField7 = e0_2.j(source, header);
                            break;
                        }
                        case 6: {
                            uriField6 = (Uri)e0_2.i(source, header, (Parcelable.Creator)Uri.CREATOR);
                            break;
                        }
                        case 5: {
                            stringField5 = e0_2.j(source, header);
                            break;
                        }
                        case 4: {
                            stringField4 = e0_2.j(source, header);
                            break;
                        }
                        case 3: {
                            stringField3 = e0_2.j(source, header);
                            break;
                        }
                        case 2: {
                            stringField2 = e0_2.j(source, header);
                            break;
                        }
                        case 1: {
                            intField1 = e0_2.C(source, header);
                            break;
                        }
                        default: {
                            // Any id not listed above is passed with its header to e0_2.H instead
                            // of to a typed reader.
                            e0_2.H(source, header);
                        }
                    }
                }
                e0_2.o(source, end);
                // Arguments are passed in field-id order, 1 through 12, with field 10 as the scope
                // list.
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uriField6, stringField7, longField8, stringField9, scopeList, stringField11, stringField12);
            }
            case 25: {
                Parcel source = parcel;
                int end = e0_2.L(source);
                long longField3 = 0L;
                long longField2 = 0L;
                boolean flagField1 = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int fieldId = (char)header;
                    // Ids 1, 2 and 3 fill the flag and two longs; every other id goes to e0_2.H.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                e0_2.H(source, header);
                            } else {
                                longField3 = e0_2.D(source, header);
                            }
                        } else {
                            longField2 = e0_2.D(source, header);
                        }
                    } else {
                        flagField1 = e0_2.w(source, header);
                    }
                }
                e0_2.o(source, end);
                // Field 3 comes before field 2 here, so the constructor's second argument is the
                // value tagged 3 and its third is the value tagged 2.
                return new logging.FlagWithTimes(flagField1, longField3, longField2);
            }
            case 26: {
                Parcel source = parcel;
                int end = e0_2.L(source);
                w2_2 clearcutField2 = null;
                byte[] bytesField3 = null;
                int[] intsField4 = null;
                String[] stringsField5 = null;
                int[] intsField6 = null;
                byte[][] byteArraysField7 = null;
                logtokens.LogEventToken[] tokensField9 = null;
                // Unlike the other locals, this flag defaults to true, so a parcel without field 8
                // still produces a record with the flag set.
                boolean flagField8 = true;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        if (fieldId != 7) {
                                            if (fieldId != 8) {
                                                if (fieldId != 9) {
                                                    // Field id 1 has no branch in this kind, so it goes
                                                    // to e0_2.H like any unknown id.
                                                    e0_2.H(source, header);
                                                } else {
                                                    tokensField9 = (logtokens.LogEventToken[])e0_2.l(source, header, (Parcelable.Creator)logtokens.LogEventToken.CREATOR);
                                                }
                                            } else {
                                                flagField8 = e0_2.w(source, header);
                                            }
                                        } else {
                                            byteArraysField7 = e0_2.g(source, header);
                                        }
                                    } else {
                                        intsField6 = e0_2.h(source, header);
                                    }
                                } else {
                                    stringsField5 = e0_2.k(source, header);
                                }
                            } else {
                                intsField4 = e0_2.h(source, header);
                            }
                        } else {
                            bytesField3 = e0_2.f(source, header);
                        }
                    } else {
                        clearcutField2 = (w2_2)e0_2.i(source, header, (Parcelable.Creator)w2_2.CREATOR);
                    }
                }
                e0_2.o(source, end);
                return new logging.LogEventRecord(clearcutField2, bytesField3, intsField4, stringsField5, intsField6, byteArraysField7, flagField8, tokensField9);
            }
            case 27: {
                Parcel source = parcel;
                int end = e0_2.L(source);
                Intent intent = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int fieldId = (char)header;
                    if (fieldId != 1) {
                        e0_2.H(source, header);
                    } else {
                        // A parcel without field 1 yields an IntentResult holding a null Intent.
                        intent = (Intent)e0_2.i(source, header, (Parcelable.Creator)Intent.CREATOR);
                    }
                }
                e0_2.o(source, end);
                return new results.IntentResult(intent);
            }
            case 28: {
                Parcel source = parcel;
                // This kind has no header loop or end position; it reads exactly one strong
                // binder.
                IBinder binder = source.readStrongBinder();
                return new results.BinderHandle(binder);
            }
            default: {
                Parcel source = parcel;
                int end = e0_2.L(source);
                String stringField2 = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            e0_2.H(source, header);
                        } else {
                            stringField2 = e0_2.j(source, header);
                        }
                    } else {
                        scopeField1 = e0_2.C(source, header);
                    }
                }
                e0_2.o(source, end);
                // Reached for negative kinds and for kinds 29 and up; a parcel with neither field
                // gives Scope(0, null).
                return new Scope(scopeField1, stringField2);
            }

        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must match createFromParcel case for case; storing a created object in an array of
        // another type throws ArrayStoreException.
        switch (this.a) {
            case 0: {
                return new MediaBrowserCompat$MediaItem[size];
            }
            case 1: {
                return new MediaDescriptionCompat[size];
            }
            case 2: {
                return new MediaMetadataCompat[size];
            }
            case 3: {
                return new RatingCompat[size];
            }
            case 4: {
                return new MediaSessionCompat$QueueItem[size];
            }
            case 5: {
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            }
            case 6: {
                return new MediaSessionCompat$Token[size];
            }
            case 7: {
                return new ParcelableVolumeInfo[size];
            }
            case 8: {
                return new PlaybackStateCompat[size];
            }
            case 9: {
                return new FeedbackUploadTask[size];
            }
            case 10: {
                return new androidx.activity.result.a_2[size];
            }
            case 11: {
                return new androidx.activity.result.f_2[size];
            }
            case 12: {
                return new m_2[size];
            }
            case 13: {
                return new o0_2[size];
            }
            case 14: {
                return new SavedState[size];
            }
            case 15: {
                return new androidx.fragment.app.b_2[size];
            }
            case 16: {
                return new androidx.fragment.app.j0_2[size];
            }
            case 17: {
                return new androidx.fragment.app.n0_2[size];
            }
            case 18: {
                return new androidx.fragment.app.q0_2[size];
            }
            case 19: {
                return new androidx.recyclerview.widget.y_2[size];
            }
            case 20: {
                return new androidx.recyclerview.widget.m1_2[size];
            }
            case 21: {
                return new androidx.recyclerview.widget.n1_2[size];
            }
            case 22: {
                return new ParcelImpl[size];
            }
            case 23: {
                return new records.StoredRecord[size];
            }
            case 24: {
                return new GoogleSignInAccount[size];
            }
            case 25: {
                return new logging.FlagWithTimes[size];
            }
            case 26: {
                return new logging.LogEventRecord[size];
            }
            case 27: {
                return new results.IntentResult[size];
            }
            case 28: {
                return new results.BinderHandle[size];
            }
            // Matches createFromParcel's default, giving Scope arrays for any unlisted kind.
            default: {
                return new Scope[size];
            }
        }
    }
}
