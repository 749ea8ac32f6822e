package com.google.android.gms.common.api;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.graphics.Point;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.g0_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.clearcut.w2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t_2;

import connection.AuthRequest;
import connection.ClientRequest;
import connection.ConnectionResult;
import connection.Feature;
import connection.ServiceInfo2;

import java.util.ArrayList;

import kotlinx.coroutines.e0_2;

import service.AccountInfo;
import service.ConfigFlags;
import service.ConnectionParams;
import service.GetServiceRequest;
import service.ResultBatch;
import service.ServiceDetails;
import service.ServiceResponse;
import service.TelemetryEvent;

/**
 * Each instance decodes exactly one kind of object from a Parcel, chosen by the int given to the
 * constructor. createFromParcel and newArray switch on that same value with the same case numbers,
 * so one index maps to one result type in both methods. The static method a is the write side for
 * GetServiceRequest: it writes the ids that case 9 reads back.
 */
public final class i_2 implements Parcelable.Creator {
    /**
     * Selector fixed at construction. Values 0 to 28 pick the numbered cases in both switches. Any
     * other value, including negatives and 29, lands in the default branches, which build a p_2
     * and a p_2 array.
     */
    public final int a;

    /**
     * The value is stored without any range check, so an out-of-range type does not fail here and
     * later behaves like the default branch.
     */
    public i_2(int type) {
        this.a = type;
    }

    /**
     * Writes a GetServiceRequest as numbered fields: ids 1 through 8, then 10 through 15. Each
     * field is one g0_2 call that takes the parcel, the id and a value. The caller's flags are
     * passed only to the calls for ids 6, 8, 10 and 11. A field added here is read back only if
     * case 9 of createFromParcel gets a branch with the same id. A changed id has to change on
     * both sides together.
     */
    public static void a(GetServiceRequest service, Parcel parcel, int flags) {
        // pos keeps the value returned by this opening call and is handed to g0_2.L after the last
        // field. Every field write has to stay between these two calls.
        int pos = g0_2.I(parcel, 20293);
        // Ids 1 to 3 come from e, s and t through g0_2.A. Case 9 stores those ids as
        // requestVersion, requestServiceId and requestClientVersion, in that order.
        g0_2.A(parcel, 1, service.e);
        g0_2.A(parcel, 2, service.s);
        g0_2.A(parcel, 3, service.t);
        g0_2.E(parcel, 4, service.u);
        g0_2.z(parcel, 5, service.v);
        // Ids 6, 10 and 11 go through G with the caller's flags. Case 9 reads them back as arrays,
        // built with Scope.CREATOR for id 6 and Feature.CREATOR for ids 10 and 11.
        g0_2.G(parcel, 6, service.w, flags);
        g0_2.t(parcel, 7, service.x);
        // Id 8 is the only field written through D. Case 9 reads id 8 as a single Account via
        // Account.CREATOR.
        g0_2.D(parcel, 8, service.y, flags);
        // Id 9 is skipped here. On the read side, the '\t' label (char 9) has no branch of its own
        // and drops into default, so the two sides agree that id 9 carries nothing.
        g0_2.G(parcel, 10, service.z, flags);
        g0_2.G(parcel, 11, service.A, flags);
        // Ids 12 and 14 both go through s. Case 9 reads them as the two booleans requestFlag and
        // requestSecondFlag.
        g0_2.s(parcel, 12, service.B);
        g0_2.A(parcel, 13, service.C);
        g0_2.s(parcel, 14, service.D);
        g0_2.E(parcel, 15, service.E);
        // Closes the bracket opened at the start. It must receive the pos saved from g0_2.I, not a
        // fresh position.
        g0_2.L(parcel, pos);
    }

    /**
     * Decodes one object of the kind picked by a. Every case has the same shape. It takes an end
     * bound from e0_2.L and then reads one int header per field while the parcel position is below
     * that bound. The field id picks a branch. After the loop it passes the same bound to e0_2.o
     * and calls the constructor. Ids a case has no branch for go to e0_2.H. Ids that never appear
     * keep the value set before the loop. An id seen twice keeps the last value read, because each
     * branch plainly overwrites its local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared scratch int, reset to 0 on every call. Case 1 uses it as a column counter. Cases
        // 16, 17, 19, 24 and 27 store one decoded int field in it. For those cases an absent id
        // leaves that field at 0.
        int i = 0;
        switch (this.a) {
            case 0:
                // The end bound is computed once, before any field is read. The while loop below
                // only ends if every branch, including the unknown-id branch, moves the parcel
                // position forward toward it.
                int statusEnd = e0_2.L(parcel);
                String statusMessage = null;
                PendingIntent statusIntent = null;
                ConnectionResult statusResult = null;
                int statusCode = 0;
                int statusVersion = 0;
                while (parcel.dataPosition() < statusEnd) {
                    // The whole header int is kept, because every read helper below receives the
                    // full header, not just the id.
                    int readInt = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header as the field id.
                    // For example, header 0x00180002 gives id 2, whatever the upper half holds.
                    switch ((char) readInt) {
                        case 1:
                            statusCode = e0_2.C(parcel, readInt);
                            break;
                        case 2:
                            statusMessage = e0_2.j(parcel, readInt);
                            break;
                        case 3:
                            statusIntent = (PendingIntent) e0_2.i(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 4:
                            statusResult = (ConnectionResult) e0_2.i(parcel, readInt, ConnectionResult.CREATOR);
                            break;
                        // Because the id is 16 bits wide, an id as large as 1000 is reachable. It
                        // feeds statusVersion, which the constructor takes first even though it is
                        // the highest id in the stream.
                        case 1000:
                            statusVersion = e0_2.C(parcel, readInt);
                            break;
                        // Any id not listed above is passed to e0_2.H with its full header. The
                        // scan then continues from wherever the position is left.
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                // Called once the loop has reached statusEnd, with the same bound the loop used.
                // Each case in this method makes the matching call before it constructs its
                // result.
                e0_2.o(parcel, statusEnd);
                // Constructor order is version, code, message, intent, result. This differs from
                // the stream order, where code is id 1 and version is id 1000. Map arguments by
                // variable name, not by read order.
                return new Status(statusVersion, statusCode, statusMessage, statusIntent, statusResult);
            case 1:
                // Reads a DataHolder's column names (id 1), cursor windows (id 2), status int (id
                // 3), metadata Bundle (id 4) and version (id 1000). After constructing it, this
                // case fills two lookup structures on the holder: a column-name index in t and
                // per-window row offsets in x.
                int holderEnd = e0_2.L(parcel);
                String[] holderColumns = null;
                CursorWindow[] holderWindows = null;
                Bundle holderMetadata = null;
                int holderVersion = 0;
                int holderStatus = 0;
                while (parcel.dataPosition() < holderEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            holderColumns = e0_2.k(parcel, readInt);
                            break;
                        case 2:
                            holderWindows = (CursorWindow[]) e0_2.l(parcel, readInt, CursorWindow.CREATOR);
                            break;
                        case 3:
                            holderStatus = e0_2.C(parcel, readInt);
                            break;
                        case 4:
                            holderMetadata = e0_2.e(parcel, readInt);
                            break;
                        case 1000:
                            holderVersion = e0_2.C(parcel, readInt);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, holderEnd);
                // The holder is built before the index loops run. The loops read its own s and u
                // fields rather than the locals holderColumns and holderWindows.
                DataHolder dataHolder = new DataHolder(holderVersion, holderColumns, holderWindows, holderStatus, holderMetadata);
                // t is replaced with a new Bundle before the first putInt, so the index holds only
                // the entries added below.
                dataHolder.t = new Bundle();
                while (true) {
                    // The loop walks dataHolder.s with the shared counter i, which is still 0 on
                    // entry for this case. If s were null, the .length access would throw
                    // NullPointerException.
                    String[] columnNames = dataHolder.s;
                    // When i reaches the column count, all names are indexed and control moves on
                    // to the window offsets. With zero columns this happens on the first pass.
                    if (i >= columnNames.length) {
                        // x gets one slot per entry of dataHolder.u, the holder's window array.
                        // With zero windows it is an empty array.
                        dataHolder.x = new int[dataHolder.u.length];
                        int windowIndex = 0;
                        int rowOffset = 0;
                        while (true) {
                            CursorWindow[] windows = dataHolder.u;
                            // The method returns only here, after every window has been given its
                            // offset. With no windows the holder is returned straight away with an
                            // empty x.
                            if (windowIndex >= windows.length) {
                                return dataHolder;
                            }
                            // x[w] is the running row count before window w, that is, the first
                            // row number that window contributes in this numbering.
                            dataHolder.x[windowIndex] = rowOffset;
                            // Adds only the rows not already counted: getNumRows() minus the
                            // overlap (rowOffset − getStartPosition()). Example: a window at start
                            // 0 with 5 rows, then one at start 5 with 3 rows, gives x = {0,5} and
                            // ends at 8. If the second window instead started at 3 with 4 rows, it
                            // adds 4 − (5 − 3) = 2, so x = {0,5}, the total ends at 7, and
                            // overlapping rows are counted once.
                            rowOffset += windows[windowIndex].getNumRows() - (rowOffset - windows[windowIndex].getStartPosition());
                            windowIndex++;
                        }
                    } else {
                        // Maps each column name to its position. With columns {"id","name"} the
                        // bundle holds id→0 and name→1. If a name appears twice, putInt overwrites
                        // it, so the later index wins.
                        dataHolder.t.putInt(columnNames[i], i);
                        i++;
                    }
                }
            case 2:
                // Reads a version int (id 1) and a typed list of TelemetryEvent (id 2) for a
                // ResultBatch. The if/else chain is a plain id dispatch, the same as a switch with
                // cases 1, 2 and default.
                int batchEnd = e0_2.L(parcel);
                int batchVersion = 0;
                ArrayList batchEvents = null;
                while (parcel.dataPosition() < batchEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        batchVersion = e0_2.C(parcel, readInt);
                    } else if (fieldId != 2) {
                        e0_2.H(parcel, readInt);
                    } else {
                        // Unlike the other cases, id 2 is decoded inline: the list is built with
                        // Parcel.createTypedArrayList, not through an e0_2 helper.
                        Parcelable.Creator<TelemetryEvent> creator = TelemetryEvent.CREATOR;
                        // size is the value e0_2.E returns for this header. dataPosition marks
                        // where the list data starts. Together they give the position just past
                        // this field.
                        int size = e0_2.E(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            batchEvents = parcel.createTypedArrayList(creator);
                            // The position is set to start plus size, so the scan resumes right
                            // after the field even if createTypedArrayList consumed a different
                            // number of bytes.
                            parcel.setDataPosition(size + dataPosition);
                        } else {
                            // When size is 0, no list read happens and the position stays at
                            // dataPosition. The result then holds null rather than an empty list.
                            batchEvents = null;
                        }
                    }
                }
                e0_2.o(parcel, batchEnd);
                // If id 2 is missing or empty, the batch is built with a null list, so code
                // reading it has to allow for null.
                return new ResultBatch(batchVersion, batchEvents);
            case 3:
                // Reads nine TelemetryEvent fields. Ids 1–3, 8 and 9 are ints via C, ids 4 and 5
                // are longs via D, and ids 6 and 7 are strings via j.
                int eventEnd = e0_2.L(parcel);
                long eventStart = 0;
                long eventFinish = 0;
                String eventName = null;
                String eventDetail = null;
                int eventCode = 0;
                int eventResult = 0;
                int eventStatus = 0;
                int eventSource = 0;
                // eventExtra starts at −1, not 0, so an event whose stream lacks id 9 carries −1
                // in that slot. Every other numeric field here defaults to 0.
                int eventExtra = -1;
                while (parcel.dataPosition() < eventEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            eventCode = e0_2.C(parcel, readInt);
                            break;
                        case 2:
                            eventResult = e0_2.C(parcel, readInt);
                            break;
                        case 3:
                            eventStatus = e0_2.C(parcel, readInt);
                            break;
                        case 4:
                            eventStart = e0_2.D(parcel, readInt);
                            break;
                        case 5:
                            eventFinish = e0_2.D(parcel, readInt);
                            break;
                        case 6:
                            eventName = e0_2.j(parcel, readInt);
                            break;
                        case 7:
                            eventDetail = e0_2.j(parcel, readInt);
                            break;
                        case 8:
                            eventSource = e0_2.C(parcel, readInt);
                            break;
                        case 9:
                            eventExtra = e0_2.C(parcel, readInt);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, eventEnd);
                // Arguments follow id order 1 through 9, so the long pair (ids 4, 5) sits between
                // the ints and the strings.
                return new TelemetryEvent(eventCode, eventResult, eventStatus, eventStart, eventFinish, eventName, eventDetail, eventSource, eventExtra);
            case 4:
                // Reads AccountInfo: version (id 1), Account (id 2), type int (id 3) and
                // GoogleSignInAccount (id 4). The nested if/else only dispatches on these four ids
                // plus a fallback.
                int accountInfoEnd = e0_2.L(parcel);
                GoogleSignInAccount accountInfoSignIn = null;
                Account accountInfoAccount = null;
                int accountInfoType = 0;
                int accountInfoVersion = 0;
                while (parcel.dataPosition() < accountInfoEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        accountInfoVersion = e0_2.C(parcel, readInt);
                    } else if (fieldId != 2) {
                        if (fieldId == 3) {
                            accountInfoType = e0_2.C(parcel, readInt);
                        } else if (fieldId != 4) {
                            e0_2.H(parcel, readInt);
                        } else {
                            accountInfoSignIn = (GoogleSignInAccount) e0_2.i(parcel, readInt, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        accountInfoAccount = (Account) e0_2.i(parcel, readInt, Account.CREATOR);
                    }
                }
                e0_2.o(parcel, accountInfoEnd);
                // Either object field stays null when its id is absent, so the result may carry a
                // null Account or a null sign-in account.
                return new AccountInfo(accountInfoVersion, accountInfoAccount, accountInfoType, accountInfoSignIn);
            case 5:
                // Reads ServiceResponse: version (id 1), binder via B (id 2), ConnectionResult (id
                // 3) and two booleans (ids 4 and 5).
                int responseEnd = e0_2.L(parcel);
                int responseVersion = 0;
                IBinder responseBinder = null;
                ConnectionResult responseResult = null;
                boolean responseSaved = false;
                boolean responseShared = false;
                while (parcel.dataPosition() < responseEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        responseVersion = e0_2.C(parcel, readInt);
                    } else if (fieldId == 2) {
                        responseBinder = e0_2.B(parcel, readInt);
                    } else if (fieldId == 3) {
                        responseResult = (ConnectionResult) e0_2.i(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        responseSaved = e0_2.w(parcel, readInt);
                    } else if (fieldId != 5) {
                        e0_2.H(parcel, readInt);
                    } else {
                        responseShared = e0_2.w(parcel, readInt);
                    }
                }
                e0_2.o(parcel, responseEnd);
                // Arguments follow id order. Both booleans default to false when their ids are
                // missing.
                return new ServiceResponse(responseVersion, responseBinder, responseResult, responseSaved, responseShared);
            case 6:
                // Reads ConfigFlags: version (id 1), two booleans (ids 2, 3) and two ints (ids 4,
                // 5). Case 8 also reads a ConfigFlags, nested as its id 1.
                int flagsEnd = e0_2.L(parcel);
                int flagsVersion = 0;
                boolean flagsEnabled = false;
                boolean flagsExtended = false;
                int flagsPeriod = 0;
                int flagsLimit = 0;
                while (parcel.dataPosition() < flagsEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        flagsVersion = e0_2.C(parcel, readInt);
                    } else if (fieldId == 2) {
                        flagsEnabled = e0_2.w(parcel, readInt);
                    } else if (fieldId == 3) {
                        flagsExtended = e0_2.w(parcel, readInt);
                    } else if (fieldId == 4) {
                        flagsPeriod = e0_2.C(parcel, readInt);
                    } else if (fieldId != 5) {
                        e0_2.H(parcel, readInt);
                    } else {
                        flagsLimit = e0_2.C(parcel, readInt);
                    }
                }
                e0_2.o(parcel, flagsEnd);
                // Arguments follow id order 1 through 5.
                return new ConfigFlags(flagsVersion, flagsEnabled, flagsExtended, flagsPeriod, flagsLimit);
            case 7:
                // Reads ServiceDetails: a Bundle (id 1), a Feature array (id 2), a count int (id
                // 3) and a nested ConnectionParams (id 4).
                int detailsEnd = e0_2.L(parcel);
                Bundle detailsBundle = null;
                Feature[] detailsFeatures = null;
                ConnectionParams detailsParams = null;
                int detailsCount = 0;
                while (parcel.dataPosition() < detailsEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        detailsBundle = e0_2.e(parcel, readInt);
                    } else if (fieldId == 2) {
                        detailsFeatures = (Feature[]) e0_2.l(parcel, readInt, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        detailsCount = e0_2.C(parcel, readInt);
                    } else if (fieldId != 4) {
                        e0_2.H(parcel, readInt);
                    } else {
                        detailsParams = (ConnectionParams) e0_2.i(parcel, readInt, ConnectionParams.CREATOR);
                    }
                }
                e0_2.o(parcel, detailsEnd);
                // Arguments follow id order. The Bundle and both object fields stay null when
                // absent.
                return new ServiceDetails(detailsBundle, detailsFeatures, detailsCount, detailsParams);
            case 8:
                // Reads ConnectionParams: nested ConfigFlags (id 1), two booleans (ids 2, 3), two
                // int arrays via h (ids 4 and 6) and a limit int (id 5).
                int paramsEnd = e0_2.L(parcel);
                ConfigFlags paramsFlags = null;
                int[] paramsIds = null;
                int paramsLimit = 0;
                int[] paramsOtherIds = null;
                boolean paramsEnabled = false;
                boolean paramsExtended = false;
                while (parcel.dataPosition() < paramsEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // The nested object is read through ConfigFlags.CREATOR, the same type
                            // case 6 builds at the top level.
                            paramsFlags = (ConfigFlags) e0_2.i(parcel, readInt, ConfigFlags.CREATOR);
                            break;
                        case 2:
                            paramsEnabled = e0_2.w(parcel, readInt);
                            break;
                        case 3:
                            paramsExtended = e0_2.w(parcel, readInt);
                            break;
                        case 4:
                            paramsIds = e0_2.h(parcel, readInt);
                            break;
                        case 5:
                            paramsLimit = e0_2.C(parcel, readInt);
                            break;
                        case 6:
                            paramsOtherIds = e0_2.h(parcel, readInt);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, paramsEnd);
                // Arguments follow id order 1 through 6, so the limit sits between the two int
                // arrays.
                return new ConnectionParams(paramsFlags, paramsEnabled, paramsExtended, paramsIds, paramsLimit, paramsOtherIds);
            case 9:
                // Read side of method a. It handles ids 1–8 and 10–15; id 9 drops into default.
                // Unlike the other cases, several fields start non-null.
                int requestEnd = e0_2.L(parcel);
                IBinder requestBinder = null;
                Account requestAccount = null;
                String requestTag = null;
                int requestVersion = 0;
                int requestServiceId = 0;
                int requestClientVersion = 0;
                int requestOption = 0;
                boolean requestFlag = false;
                boolean requestSecondFlag = false;
                // Scopes default to GetServiceRequest.F, and both feature arrays default to
                // GetServiceRequest.G. A request missing id 6, 10 or 11 therefore holds those
                // static arrays instead of null. requestFeatures and requestApiFeatures then refer
                // to the same array object.
                Scope[] requestScopes = GetServiceRequest.F;
                // Extras start as a new empty Bundle on each call, so a request without id 7 still
                // carries a non-null, empty Bundle.
                Bundle requestExtras = new Bundle();
                Feature[] requestDefaultFeatures = GetServiceRequest.G;
                Feature[] requestFeatures = requestDefaultFeatures;
                Feature[] requestApiFeatures = requestDefaultFeatures;
                String requestPackage = null;
                while (parcel.dataPosition() < requestEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            requestVersion = e0_2.C(parcel, readInt);
                            break;
                        case 2:
                            requestServiceId = e0_2.C(parcel, readInt);
                            break;
                        case 3:
                            requestClientVersion = e0_2.C(parcel, readInt);
                            break;
                        case 4:
                            requestPackage = e0_2.j(parcel, readInt);
                            break;
                        case 5:
                            requestBinder = e0_2.B(parcel, readInt);
                            break;
                        case 6:
                            requestScopes = (Scope[]) e0_2.l(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            requestExtras = e0_2.e(parcel, readInt);
                            break;
                        // '\b' is char 8. This switch spells ids 8, 9, 10, 12 and 13 as the
                        // escapes '\b', '\t', '\n', '\f' and '\r', and ids 11, 14 and 15 as plain
                        // numbers.
                        case '\b':
                            requestAccount = (Account) e0_2.i(parcel, readInt, Account.CREATOR);
                            break;
                        // Id 9 ('\t') shares the default branch, so it is handled exactly like any
                        // unknown id. This matches method a, which never writes id 9.
                        case '\t':
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                        // Ids 10 and 11 each replace their default with a freshly read Feature
                        // array. The other array keeps G unless its own id appears.
                        case '\n':
                            requestFeatures = (Feature[]) e0_2.l(parcel, readInt, Feature.CREATOR);
                            break;
                        case 11:
                            requestApiFeatures = (Feature[]) e0_2.l(parcel, readInt, Feature.CREATOR);
                            break;
                        case '\f':
                            requestFlag = e0_2.w(parcel, readInt);
                            break;
                        case '\r':
                            requestOption = e0_2.C(parcel, readInt);
                            break;
                        case 14:
                            requestSecondFlag = e0_2.w(parcel, readInt);
                            break;
                        case 15:
                            requestTag = e0_2.j(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, requestEnd);
                // Arguments follow id order 1 through 15 with 9 left out: version, service id,
                // client version, package, binder, scopes, extras, account, the two feature
                // arrays, flag, option, second flag and tag.
                return new GetServiceRequest(requestVersion, requestServiceId, requestClientVersion, requestPackage, requestBinder, requestScopes, requestExtras, requestAccount, requestFeatures, requestApiFeatures, requestFlag, requestOption, requestSecondFlag, requestTag);
            case 10:
                // Reads ConnectionResult: version (id 1), code (id 2), PendingIntent (id 3) and
                // message (id 4). Cases 0, 5 and 9's neighbours read this type nested.
                int resultEnd = e0_2.L(parcel);
                String resultMessage = null;
                PendingIntent resultIntent = null;
                int resultCode = 0;
                int resultVersion = 0;
                while (parcel.dataPosition() < resultEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        resultVersion = e0_2.C(parcel, readInt);
                    } else if (fieldId != 2) {
                        if (fieldId == 3) {
                            resultIntent = (PendingIntent) e0_2.i(parcel, readInt, PendingIntent.CREATOR);
                        } else if (fieldId != 4) {
                            e0_2.H(parcel, readInt);
                        } else {
                            resultMessage = e0_2.j(parcel, readInt);
                        }
                    } else {
                        resultCode = e0_2.C(parcel, readInt);
                    }
                }
                e0_2.o(parcel, resultEnd);
                // Arguments follow id order: the intent (id 3) comes before the message (id 4).
                return new ConnectionResult(resultVersion, resultCode, resultIntent, resultMessage);
            case 11:
                // Reads Feature: name (id 1), version int (id 2) and revision long via D (id 3).
                // Cases 7 and 9 read arrays of this type.
                int featureEnd = e0_2.L(parcel);
                int featureVersion = 0;
                // featureRevision defaults to −1 when id 3 is absent, so −1 is what an unset
                // revision looks like to callers.
                long featureRevision = -1;
                String featureName = null;
                while (parcel.dataPosition() < featureEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        featureName = e0_2.j(parcel, readInt);
                    } else if (fieldId == 2) {
                        featureVersion = e0_2.C(parcel, readInt);
                    } else if (fieldId != 3) {
                        e0_2.H(parcel, readInt);
                    } else {
                        featureRevision = e0_2.D(parcel, readInt);
                    }
                }
                e0_2.o(parcel, featureEnd);
                // The constructor takes version first and name second, the reverse of ids 1 and 2.
                return new Feature(featureVersion, featureName, featureRevision);
            case 12:
                // Reads AuthRequest: name (id 1), two booleans (ids 2, 3), a binder via B (id 4)
                // and a third boolean (id 5).
                int authEnd = e0_2.L(parcel);
                String authName = null;
                IBinder authBinder = null;
                boolean authEnabled = false;
                boolean authChecked = false;
                boolean authForced = false;
                while (parcel.dataPosition() < authEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        authName = e0_2.j(parcel, readInt);
                    } else if (fieldId == 2) {
                        authEnabled = e0_2.w(parcel, readInt);
                    } else if (fieldId == 3) {
                        authChecked = e0_2.w(parcel, readInt);
                    } else if (fieldId == 4) {
                        authBinder = e0_2.B(parcel, readInt);
                    } else if (fieldId != 5) {
                        e0_2.H(parcel, readInt);
                    } else {
                        authForced = e0_2.w(parcel, readInt);
                    }
                }
                e0_2.o(parcel, authEnd);
                // Arguments follow id order. All three booleans default to false.
                return new AuthRequest(authName, authEnabled, authChecked, authBinder, authForced);
            case 13:
                // Reads ServiceInfo2: a boolean (id 1), name (id 2) and two ints (ids 3, 4).
                int infoEnd = e0_2.L(parcel);
                String infoName = null;
                boolean infoFlag = false;
                int infoVersion = 0;
                int infoCode = 0;
                while (parcel.dataPosition() < infoEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        infoFlag = e0_2.w(parcel, readInt);
                    } else if (fieldId == 2) {
                        infoName = e0_2.j(parcel, readInt);
                    } else if (fieldId == 3) {
                        infoVersion = e0_2.C(parcel, readInt);
                    } else if (fieldId != 4) {
                        e0_2.H(parcel, readInt);
                    } else {
                        infoCode = e0_2.C(parcel, readInt);
                    }
                }
                e0_2.o(parcel, infoEnd);
                // The constructor takes name, version, code and then the flag, so id 1 is passed
                // last.
                return new ServiceInfo2(infoName, infoVersion, infoCode, infoFlag);
            case 14:
                // Reads ClientRequest: name (id 1), binder (id 2) and two booleans (ids 3, 4).
                int clientEnd = e0_2.L(parcel);
                boolean clientFlag = false;
                String clientName = null;
                IBinder clientBinder = null;
                boolean clientOtherFlag = false;
                while (parcel.dataPosition() < clientEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        clientName = e0_2.j(parcel, readInt);
                    } else if (fieldId == 2) {
                        clientBinder = e0_2.B(parcel, readInt);
                    } else if (fieldId == 3) {
                        clientFlag = e0_2.w(parcel, readInt);
                    } else if (fieldId != 4) {
                        e0_2.H(parcel, readInt);
                    } else {
                        clientOtherFlag = e0_2.w(parcel, readInt);
                    }
                }
                e0_2.o(parcel, clientEnd);
                // Arguments follow id order. Both flags default to false.
                return new ClientRequest(clientName, clientBinder, clientFlag, clientOtherFlag);
            case 15:
                // Reads nine fields, ids 2 to 10, for w2_2. Id 1 has no branch and goes to default
                // like any unknown id.
                int clearcutEnd = e0_2.L(parcel);
                String clearcutName = null;
                String clearcutText = null;
                String clearcutTag = null;
                String clearcutLabel = null;
                int clearcutCode = 0;
                int clearcutSource = 0;
                // clearcutEnabled starts true, the only boolean in this method with a true
                // default, so an absent id 7 yields true, not false.
                boolean clearcutEnabled = true;
                boolean clearcutFlag = false;
                int clearcutMode = 0;
                while (parcel.dataPosition() < clearcutEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            clearcutName = e0_2.j(parcel, readInt);
                            break;
                        case 3:
                            clearcutCode = e0_2.C(parcel, readInt);
                            break;
                        case 4:
                            clearcutSource = e0_2.C(parcel, readInt);
                            break;
                        case 5:
                            clearcutText = e0_2.j(parcel, readInt);
                            break;
                        case 6:
                            clearcutTag = e0_2.j(parcel, readInt);
                            break;
                        case 7:
                            clearcutEnabled = e0_2.w(parcel, readInt);
                            break;
                        case '\b':
                            clearcutLabel = e0_2.j(parcel, readInt);
                            break;
                        case '\t':
                            clearcutFlag = e0_2.w(parcel, readInt);
                            break;
                        case 10:
                            clearcutMode = e0_2.C(parcel, readInt);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, clearcutEnd);
                // Arguments follow id order 2 through 10.
                return new w2_2(clearcutName, clearcutCode, clearcutSource, clearcutText, clearcutTag, clearcutEnabled, clearcutLabel, clearcutFlag, clearcutMode);
            case 16:
                // Handles only ids 2 and 3. Id 2's int goes into the shared i and id 3 into
                // optionsFlag, so a stream without id 2 yields 0 from i's per-call reset.
                int optionsEnd = e0_2.L(parcel);
                boolean optionsFlag = false;
                while (parcel.dataPosition() < optionsEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        i = e0_2.C(parcel, readInt);
                    } else if (fieldId != 3) {
                        e0_2.H(parcel, readInt);
                    } else {
                        optionsFlag = e0_2.w(parcel, readInt);
                    }
                }
                e0_2.o(parcel, optionsEnd);
                // The first argument is i, the id 2 value or 0.
                return new a_2(i, optionsFlag);
            case 17:
                // Reads an int (id 1) into the shared i and a string array via k (id 2). The
                // nested ifs test id 1 last but dispatch the same way as a switch.
                int addressEnd = e0_2.L(parcel);
                String[] addressLines = null;
                while (parcel.dataPosition() < addressEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            e0_2.H(parcel, readInt);
                        } else {
                            addressLines = e0_2.k(parcel, readInt);
                        }
                    } else {
                        i = e0_2.C(parcel, readInt);
                    }
                }
                e0_2.o(parcel, addressEnd);
                // f_2 is also the element type case 22 reads as its id 7 array.
                return new f_2(i, addressLines);
            case 18:
                // Reads fifteen fields, ids 1 to 15. Ids 1 and 6 are ints, 2 and 3 strings, 4 a
                // byte array via f, 5 a Point array, and 7 to 15 one nested object each via that
                // type's CREATOR. Every nested type except q_2 is also the result type of another
                // case in this method.
                int barcodeEnd = e0_2.L(parcel);
                int barcodeFormat = 0;
                String barcodeRawValue = null;
                String barcodeDisplayValue = null;
                byte[] barcodeBytes = null;
                Point[] barcodePoints = null;
                int barcodeValueType = 0;
                k_2 barcodeEmail = null;
                n_2 barcodePhone = null;
                o barcodeSms = null;
                q_2 barcodeWifi = null;
                p_2 barcodeUrl = null;
                l_2 barcodeGeo = null;
                h_2 barcodeCalendar = null;
                // The fully qualified name is needed because this creator class is itself named
                // i_2; the short name here would refer to this class.
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.i_2 barcodeContact = null;
                j_2 barcodeLicense = null;
                while (parcel.dataPosition() < barcodeEnd) {
                    int readInt = parcel.readInt();
                    // As in case 9, ids 8, 9, 10, 12 and 13 appear below as the char escapes '\b',
                    // '\t', '\n', '\f' and '\r'.
                    switch ((char) readInt) {
                        case 1:
                            barcodeFormat = e0_2.C(parcel, readInt);
                            break;
                        case 2:
                            barcodeRawValue = e0_2.j(parcel, readInt);
                            break;
                        case 3:
                            barcodeDisplayValue = e0_2.j(parcel, readInt);
                            break;
                        case 4:
                            barcodeBytes = e0_2.f(parcel, readInt);
                            break;
                        case 5:
                            barcodePoints = (Point[]) e0_2.l(parcel, readInt, Point.CREATOR);
                            break;
                        case 6:
                            barcodeValueType = e0_2.C(parcel, readInt);
                            break;
                        case 7:
                            barcodeEmail = (k_2) e0_2.i(parcel, readInt, k_2.CREATOR);
                            break;
                        case '\b':
                            barcodePhone = (n_2) e0_2.i(parcel, readInt, n_2.CREATOR);
                            break;
                        case '\t':
                            barcodeSms = (o) e0_2.i(parcel, readInt, o.CREATOR);
                            break;
                        case '\n':
                            barcodeWifi = (q_2) e0_2.i(parcel, readInt, q_2.CREATOR);
                            break;
                        case 11:
                            barcodeUrl = (p_2) e0_2.i(parcel, readInt, p_2.CREATOR);
                            break;
                        case '\f':
                            barcodeGeo = (l_2) e0_2.i(parcel, readInt, l_2.CREATOR);
                            break;
                        case '\r':
                            barcodeCalendar = (h_2) e0_2.i(parcel, readInt, h_2.CREATOR);
                            break;
                        case 14:
                            barcodeContact = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.i_2) e0_2.i(parcel, readInt, com.google.android.gms.internal.mlkit_vision_barcode_bundled.i_2.CREATOR);
                            break;
                        case 15:
                            barcodeLicense = (j_2) e0_2.i(parcel, readInt, j_2.CREATOR);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, barcodeEnd);
                // Arguments follow id order 1 through 15. Nested objects whose ids were absent are
                // passed as null.
                return new s_2(barcodeFormat, barcodeRawValue, barcodeDisplayValue, barcodeBytes, barcodePoints, barcodeValueType, barcodeEmail, barcodePhone, barcodeSms, barcodeWifi, barcodeUrl, barcodeGeo, barcodeCalendar, barcodeContact, barcodeLicense);
            case 19:
                // Reads a single int, id 1, into the shared i. Every other id goes to e0_2.H.
                int formatEnd = e0_2.L(parcel);
                while (parcel.dataPosition() < formatEnd) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        e0_2.H(parcel, readInt);
                    } else {
                        i = e0_2.C(parcel, readInt);
                    }
                }
                e0_2.o(parcel, formatEnd);
                // Without id 1, t_2 is built with 0 from i's reset at the top of the call.
                return new t_2(i);
            case 20:
                // Reads g_2: six ints (ids 1–6), a boolean (id 7) and a string (id 8). Case 21
                // reads two of these, nested as its ids 6 and 7.
                int dateEnd = e0_2.L(parcel);
                int dateYear = 0;
                int dateMonth = 0;
                int dateDay = 0;
                int dateHours = 0;
                int dateMinutes = 0;
                int dateSeconds = 0;
                String dateRaw = null;
                boolean dateUtc = false;
                while (parcel.dataPosition() < dateEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            dateYear = e0_2.C(parcel, readInt);
                            break;
                        case 2:
                            dateMonth = e0_2.C(parcel, readInt);
                            break;
                        case 3:
                            dateDay = e0_2.C(parcel, readInt);
                            break;
                        case 4:
                            dateHours = e0_2.C(parcel, readInt);
                            break;
                        case 5:
                            dateMinutes = e0_2.C(parcel, readInt);
                            break;
                        case 6:
                            dateSeconds = e0_2.C(parcel, readInt);
                            break;
                        case 7:
                            dateUtc = e0_2.w(parcel, readInt);
                            break;
                        case '\b':
                            dateRaw = e0_2.j(parcel, readInt);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, dateEnd);
                // Arguments follow id order, so dateUtc (id 7) precedes dateRaw (id 8).
                return new g_2(dateYear, dateMonth, dateDay, dateHours, dateMinutes, dateSeconds, dateUtc, dateRaw);
            case 21:
                // calendarEndPosition is the scan bound. calendarEnd is the g_2 read from id 7 and
                // has nothing to do with the bound. The case reads five strings (ids 1–5) and two
                // g_2 values (ids 6, 7).
                int calendarEndPosition = e0_2.L(parcel);
                String calendarStatus = null;
                g_2 calendarEnd = null;
                String calendarOrganizer = null;
                g_2 calendarStart = null;
                String calendarLocation = null;
                String calendarDescription = null;
                String calendarSummary = null;
                while (parcel.dataPosition() < calendarEndPosition) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            calendarSummary = e0_2.j(parcel, readInt);
                            break;
                        case 2:
                            calendarDescription = e0_2.j(parcel, readInt);
                            break;
                        case 3:
                            calendarLocation = e0_2.j(parcel, readInt);
                            break;
                        case 4:
                            calendarOrganizer = e0_2.j(parcel, readInt);
                            break;
                        case 5:
                            calendarStatus = e0_2.j(parcel, readInt);
                            break;
                        case 6:
                            calendarStart = (g_2) e0_2.i(parcel, readInt, g_2.CREATOR);
                            break;
                        case 7:
                            calendarEnd = (g_2) e0_2.i(parcel, readInt, g_2.CREATOR);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, calendarEndPosition);
                // Arguments follow id order 1 through 7. Either g_2 may be null when its id is
                // absent.
                return new h_2(calendarSummary, calendarDescription, calendarLocation, calendarOrganizer, calendarStatus, calendarStart, calendarEnd);
            case 22:
                // Reads the nested i_2: an m_2 (id 1), two strings (ids 2, 3), arrays of n_2, k_2
                // and f_2 (ids 4, 5, 7) and a string array (id 6).
                int contactEnd = e0_2.L(parcel);
                m_2 contactName = null;
                String contactOrganization = null;
                String contactTitle = null;
                n_2[] contactPhones = null;
                k_2[] contactEmails = null;
                String[] contactUrls = null;
                f_2[] contactAddresses = null;
                while (parcel.dataPosition() < contactEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            contactName = (m_2) e0_2.i(parcel, readInt, m_2.CREATOR);
                            break;
                        case 2:
                            contactOrganization = e0_2.j(parcel, readInt);
                            break;
                        case 3:
                            contactTitle = e0_2.j(parcel, readInt);
                            break;
                        case 4:
                            contactPhones = (n_2[]) e0_2.l(parcel, readInt, n_2.CREATOR);
                            break;
                        case 5:
                            contactEmails = (k_2[]) e0_2.l(parcel, readInt, k_2.CREATOR);
                            break;
                        case 6:
                            contactUrls = e0_2.k(parcel, readInt);
                            break;
                        case 7:
                            contactAddresses = (f_2[]) e0_2.l(parcel, readInt, f_2.CREATOR);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, contactEnd);
                // Built under the fully qualified name for the same clash with this class as in
                // case 18.
                return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.i_2(contactName, contactOrganization, contactTitle, contactPhones, contactEmails, contactUrls, contactAddresses);
            case 23:
                // Reads fourteen string fields, ids 1 to 14, each via j. Any id outside that range
                // goes to default.
                int licenseEnd = e0_2.L(parcel);
                String licenseDocumentType = null;
                String licenseFirstName = null;
                String licenseMiddleName = null;
                String licenseLastName = null;
                String licenseGender = null;
                String licenseStreet = null;
                String licenseCity = null;
                String licenseState = null;
                String licenseZip = null;
                String licenseNumber = null;
                String licenseIssueDate = null;
                String licenseExpiryDate = null;
                String licenseBirthDate = null;
                String licenseCountry = null;
                while (parcel.dataPosition() < licenseEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            licenseDocumentType = e0_2.j(parcel, readInt);
                            break;
                        case 2:
                            licenseFirstName = e0_2.j(parcel, readInt);
                            break;
                        case 3:
                            licenseMiddleName = e0_2.j(parcel, readInt);
                            break;
                        case 4:
                            licenseLastName = e0_2.j(parcel, readInt);
                            break;
                        case 5:
                            licenseGender = e0_2.j(parcel, readInt);
                            break;
                        case 6:
                            licenseStreet = e0_2.j(parcel, readInt);
                            break;
                        case 7:
                            licenseCity = e0_2.j(parcel, readInt);
                            break;
                        case '\b':
                            licenseState = e0_2.j(parcel, readInt);
                            break;
                        case '\t':
                            licenseZip = e0_2.j(parcel, readInt);
                            break;
                        case '\n':
                            licenseNumber = e0_2.j(parcel, readInt);
                            break;
                        case 11:
                            licenseIssueDate = e0_2.j(parcel, readInt);
                            break;
                        case '\f':
                            licenseExpiryDate = e0_2.j(parcel, readInt);
                            break;
                        case '\r':
                            licenseBirthDate = e0_2.j(parcel, readInt);
                            break;
                        case 14:
                            licenseCountry = e0_2.j(parcel, readInt);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, licenseEnd);
                // Arguments follow id order 1 through 14, so the parameter position equals the
                // field id minus one.
                return new j_2(licenseDocumentType, licenseFirstName, licenseMiddleName, licenseLastName, licenseGender, licenseStreet, licenseCity, licenseState, licenseZip, licenseNumber, licenseIssueDate, licenseExpiryDate, licenseBirthDate, licenseCountry);
            case 24:
                // Reads an int (id 1) into the shared i and three strings (ids 2–4).
                int emailEnd = e0_2.L(parcel);
                String emailAddress = null;
                String emailSubject = null;
                String emailBody = null;
                while (parcel.dataPosition() < emailEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        i = e0_2.C(parcel, readInt);
                    } else if (fieldId == 2) {
                        emailAddress = e0_2.j(parcel, readInt);
                    } else if (fieldId == 3) {
                        emailSubject = e0_2.j(parcel, readInt);
                    } else if (fieldId != 4) {
                        e0_2.H(parcel, readInt);
                    } else {
                        emailBody = e0_2.j(parcel, readInt);
                    }
                }
                e0_2.o(parcel, emailEnd);
                // The constructor receives i first, 0 when id 1 is absent.
                return new k_2(i, emailAddress, emailSubject, emailBody);
            case 25:
                // Reads two doubles via y, ids 1 and 2, into latitude and longitude.
                int geoEnd = e0_2.L(parcel);
                double geoLatitude = 0.0d;
                double geoLongitude = 0.0d;
                while (parcel.dataPosition() < geoEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        geoLatitude = e0_2.y(parcel, readInt);
                    } else if (fieldId != 2) {
                        e0_2.H(parcel, readInt);
                    } else {
                        geoLongitude = e0_2.y(parcel, readInt);
                    }
                }
                e0_2.o(parcel, geoEnd);
                // An absent coordinate stays 0.0, which cannot be told apart from a stream that
                // sent 0.0.
                return new l_2(geoLatitude, geoLongitude);
            case 26:
                // Reads seven string fields, ids 1 to 7, in constructor order.
                int nameEnd = e0_2.L(parcel);
                String nameFormatted = null;
                String namePronunciation = null;
                String namePrefix = null;
                String nameFirst = null;
                String nameMiddle = null;
                String nameLast = null;
                String nameSuffix = null;
                while (parcel.dataPosition() < nameEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            nameFormatted = e0_2.j(parcel, readInt);
                            break;
                        case 2:
                            namePronunciation = e0_2.j(parcel, readInt);
                            break;
                        case 3:
                            namePrefix = e0_2.j(parcel, readInt);
                            break;
                        case 4:
                            nameFirst = e0_2.j(parcel, readInt);
                            break;
                        case 5:
                            nameMiddle = e0_2.j(parcel, readInt);
                            break;
                        case 6:
                            nameLast = e0_2.j(parcel, readInt);
                            break;
                        case 7:
                            nameSuffix = e0_2.j(parcel, readInt);
                            break;
                        default:
                            e0_2.H(parcel, readInt);
                            break;
                    }
                }
                e0_2.o(parcel, nameEnd);
                return new m_2(nameFormatted, namePronunciation, namePrefix, nameFirst, nameMiddle, nameLast, nameSuffix);
            case 27:
                // Reads an int (id 1) into the shared i and a phone string (id 2).
                int phoneEnd = e0_2.L(parcel);
                String phoneNumber = null;
                while (parcel.dataPosition() < phoneEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        i = e0_2.C(parcel, readInt);
                    } else if (fieldId != 2) {
                        e0_2.H(parcel, readInt);
                    } else {
                        phoneNumber = e0_2.j(parcel, readInt);
                    }
                }
                e0_2.o(parcel, phoneEnd);
                // i is 0 when id 1 is absent.
                return new n_2(i, phoneNumber);
            case 28:
                // Reads two strings: id 1 into smsMessage and id 2 into smsNumber. The constructor
                // takes them in that order.
                int smsEnd = e0_2.L(parcel);
                String smsMessage = null;
                String smsNumber = null;
                while (parcel.dataPosition() < smsEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        smsMessage = e0_2.j(parcel, readInt);
                    } else if (fieldId != 2) {
                        e0_2.H(parcel, readInt);
                    } else {
                        smsNumber = e0_2.j(parcel, readInt);
                    }
                }
                e0_2.o(parcel, smsEnd);
                return new o(smsMessage, smsNumber);
            // Reached for 29 and any other value outside 0..28, including negatives. It reads two
            // strings, ids 1 and 2, into a p_2.
            default:
                int urlEnd = e0_2.L(parcel);
                String urlTitle = null;
                String urlValue = null;
                while (parcel.dataPosition() < urlEnd) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        urlTitle = e0_2.j(parcel, readInt);
                    } else if (fieldId != 2) {
                        e0_2.H(parcel, readInt);
                    } else {
                        urlValue = e0_2.j(parcel, readInt);
                    }
                }
                e0_2.o(parcel, urlEnd);
                // Arguments follow id order: title from id 1, value from id 2.
                return new p_2(urlTitle, urlValue);
        }
    }

    /**
     * Allocates an array of the same element type createFromParcel builds for the same a. A case
     * added to one switch needs the same number in the other. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.a) {
            case 0:
                return new Status[size];
            case 1:
                return new DataHolder[size];
            case 2:
                return new ResultBatch[size];
            case 3:
                return new TelemetryEvent[size];
            case 4:
                return new AccountInfo[size];
            case 5:
                return new ServiceResponse[size];
            case 6:
                return new ConfigFlags[size];
            case 7:
                return new ServiceDetails[size];
            case 8:
                return new ConnectionParams[size];
            case 9:
                return new GetServiceRequest[size];
            case 10:
                return new ConnectionResult[size];
            case 11:
                return new Feature[size];
            case 12:
                return new AuthRequest[size];
            case 13:
                return new ServiceInfo2[size];
            case 14:
                return new ClientRequest[size];
            case 15:
                return new w2_2[size];
            case 16:
                return new a_2[size];
            case 17:
                return new f_2[size];
            case 18:
                return new s_2[size];
            case 19:
                return new t_2[size];
            case 20:
                return new g_2[size];
            case 21:
                return new h_2[size];
            case 22:
                return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.i_2[size];
            case 23:
                return new j_2[size];
            case 24:
                return new k_2[size];
            case 25:
                return new l_2[size];
            case 26:
                return new m_2[size];
            case 27:
                return new n_2[size];
            case 28:
                return new o[size];
            // Mirrors createFromParcel's default, so any unmatched a yields a p_2 array.
            default:
                return new p_2[size];
        }
    }
}
