/*
 * Collects a customer's details on a request form. onCreate inflates the form and verifies that
 * every required view exists, then keeps field references to the inputs and wires click and
 * spinner listeners. It also starts two API requests, one for heroes and one for the districts of
 * the stored user's state, and defaults the purchase date to ten days ahead. As DatePickerDialog
 * listener, onDateSet rejects any date before the day captured in onCreate and writes the chosen
 * date into et_purchasedate as month/day/year. As location listener, onLocationChanged records the
 * coordinates and a geocoded address line. loadLocation feeds it the last known location when a
 * location permission is granted.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;


import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import io.paperdb.Paper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import api.ApiClient;

import androidx.core.content.ContextCompat;

import ui.MessageUtils;

import androidx.core.view.ViewCompat;

/**
 * DialogInterface.OnClickListener is implemented with an empty onClick, so any dialog that uses
 * this activity as its click listener does nothing on a click.
 */
public class VrRequestActivity extends BaseActivity implements DialogInterface.OnClickListener, DatePickerDialog.OnDateSetListener, LocationListener {
    public LocationManager locationManager;
    public Spinner modelSpinner;
    public Spinner dealerSpinner;
    public EditText et_firstname;
    public EditText et_lastname;
    public EditText et_mobile;
    public EditText et_age;
    public EditText et_statename;
    public EditText et_district;
    public EditText et_purchasedate;
    public RadioGroup radioSex;
    public RadioGroup radioexchange;
    public RadioButton selectedSexButton;
    public RadioButton selectedExchangeButton;
    public EditText etTermsAndConditions;
    /**
     * Today's year, zero-based month and day of month, captured in onCreate. onDateSet treats them
     * as the earliest date it accepts.
     */
    public int purchaseYear;
    public int purchaseMonth;
    public int purchaseDay;
    public Spinner spinner_town;
    public Spinner spinner_district;
    /**
     * The most recent geocoded first address line. It stays null until onLocationChanged gets a
     * non-empty geocoder result.
     */
    public String address;
    /**
     * The provider name chosen in loadLocation. Because enabledOnly is false, it can name a
     * provider that is currently disabled.
     */
    public String locationProvider;
    /**
     * A single static formatter is shared by every instance and uses the default locale. The
     * pattern ends in a space, so each formatted string ends in a space too.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy ");
    /**
     * Read from Paper storage under "user" when the activity is constructed. onCreate calls
     * getStateId on it, so a user must already be stored when this screen opens.
     */
    public final User user = (User) Paper.book().read("user");
    public String currentDate;
    /**
     * Boxed, so null means no location has been received yet. Both are set together in
     * onLocationChanged.
     */
    public Double latitude=null, longitude=null;
    public int retryCount=0;

@Override
public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Inflated without a parent so the RelativeLayout root can become the whole content view
    // later.
    RelativeLayout relativeLayout2 = (RelativeLayout) getLayoutInflater().inflate(R.layout.fragment_customer_details_submit, null, false);
    // i always holds the id of the view currently being checked, so if a lookup fails, the throw
    // at the end of the method can name that view.
    int i = R.id.bt_submit;

    // The required views are checked one by one in nested ifs. The first null lookup drops out to
    // the end of the method and throws, so nothing is put on screen unless all of them are
    // present.
    Button button2 = (Button) relativeLayout2.findViewById(R.id.bt_submit);
    if (button2 != null) {
        i = R.id.et_age;
        EditText editText2 = (EditText) relativeLayout2.findViewById(R.id.et_age);
        if (editText2 != null) {
            i = R.id.et_district;
            EditText editText3 = (EditText) relativeLayout2.findViewById(R.id.et_district);
            if (editText3 != null) {
                i = R.id.et_firstname;
                EditText editText4 = (EditText) relativeLayout2.findViewById(R.id.et_firstname);
                if (editText4 != null) {
                    i = R.id.et_lastname;
                    EditText editText5 = (EditText) relativeLayout2.findViewById(R.id.et_lastname);
                    if (editText5 != null) {
                        i = R.id.et_mobile;
                        EditText editText6 = (EditText) relativeLayout2.findViewById(R.id.et_mobile);
                        if (editText6 != null) {
                            i = R.id.et_purchasedate;
                            EditText editText7 = (EditText) relativeLayout2.findViewById(R.id.et_purchasedate);
                            if (editText7 != null) {
                                i = R.id.et_statename;
                                EditText editText8 = (EditText) relativeLayout2.findViewById(R.id.et_statename);
                                if (editText8 != null) {
                                    i = R.id.etTermsAndConditions;
                                    EditText editText9 = (EditText) relativeLayout2.findViewById(R.id.etTermsAndConditions);
                                    if (editText9 != null) {
                                        i = R.id.img_back;
                                        ImageView imageView5 = (ImageView) relativeLayout2.findViewById(R.id.img_back);
                                        if (imageView5 != null) {
                                            i = R.id.lay1;
                                            LinearLayout linearLayout4 = (LinearLayout) relativeLayout2.findViewById(R.id.lay1);
                                            if (linearLayout4 != null) {
                                                i = R.id.lay_redio;
                                                LinearLayout linearLayout5 = (LinearLayout) relativeLayout2.findViewById(R.id.lay_redio);
                                                if (linearLayout5 != null) {
                                                    i = R.id.lay_redio2;
                                                    LinearLayout linearLayout6 = (LinearLayout) relativeLayout2.findViewById(R.id.lay_redio2);
                                                    if (linearLayout6 != null) {
                                                        i = R.id.linear_buttonsubmit;
                                                        LinearLayout linearLayout7 = (LinearLayout) relativeLayout2.findViewById(R.id.linear_buttonsubmit);
                                                        if (linearLayout7 != null) {
                                                            i = R.id.radioFemale;
                                                            RadioButton radioButton3 = (RadioButton) relativeLayout2.findViewById(R.id.radioFemale);
                                                            if (radioButton3 != null) {
                                                                i = R.id.radioMale;
                                                                RadioButton radioButton4 = (RadioButton) relativeLayout2.findViewById(R.id.radioMale);
                                                                if (radioButton4 != null) {
                                                                    i = R.id.radioSex;
                                                                    RadioGroup radioGroup3 = (RadioGroup) relativeLayout2.findViewById(R.id.radioSex);
                                                                    if (radioGroup3 != null) {
                                                                        i = R.id.radioexchange;
                                                                        RadioGroup radioGroup4 = (RadioGroup) relativeLayout2.findViewById(R.id.radioexchange);
                                                                        if (radioGroup4 != null) {
                                                                            i = R.id.radiono;
                                                                            RadioButton radioButton5 = (RadioButton) relativeLayout2.findViewById(R.id.radiono);
                                                                            if (radioButton5 != null) {
                                                                                i = R.id.radioyes;
                                                                                RadioButton radioButton6 = (RadioButton) relativeLayout2.findViewById(R.id.radioyes);
                                                                                if (radioButton6 != null) {
                                                                                    i = R.id.spinner_dealer;
                                                                                    Spinner spinner5 = (Spinner) relativeLayout2.findViewById(R.id.spinner_dealer);
                                                                                    if (spinner5 != null) {
                                                                                        i = R.id.spinner_district;
                                                                                        Spinner spinner6 = (Spinner) relativeLayout2.findViewById(R.id.spinner_district);
                                                                                        if (spinner6 != null) {
                                                                                            i = R.id.spinner_model;
                                                                                            Spinner spinner7 = (Spinner) relativeLayout2.findViewById(R.id.spinner_model);
                                                                                            if (spinner7 != null) {
                                                                                                i = R.id.spinner_town;
                                                                                                Spinner spinner8 = (Spinner) relativeLayout2.findViewById(R.id.spinner_town);
                                                                                                if (spinner8 != null) {
                                                                                                    i = R.id.tv_cs_address;
                                                                                                    TextView textView6 = (TextView) relativeLayout2.findViewById(R.id.tv_cs_address);
                                                                                                    if (textView6 != null) {
                                                                                                        i = R.id.tv_cs_info;
                                                                                                        TextView textView7 = (TextView) relativeLayout2.findViewById(R.id.tv_cs_info);
                                                                                                        if (textView7 != null) {
                                                                                                            RelativeLayout relativeLayout3 = relativeLayout2;
                                                                                                            // Reached only when every check has passed. From
                                                                                                            // here the same views are looked up again and stored
                                                                                                            // in fields, or kept in locals.
                                                                                                            setContentView(relativeLayout3);
                                                                                                            LinearLayout linearLayout = (LinearLayout) relativeLayout2.findViewById(R.id.lay1);
                                                                                                            // Inset listeners are attached to the lay1 container
                                                                                                            // and to the root view, each built with its own
                                                                                                            // constructor argument.
                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(linearLayout, new WindowInsetsPaddingListener(20));
                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(relativeLayout3, new WindowInsetsPaddingListener(21));
                                                                                                            this.modelSpinner = (Spinner) relativeLayout2.findViewById(R.id.spinner_model);
                                                                                                            this.dealerSpinner = (Spinner) relativeLayout2.findViewById(R.id.spinner_dealer);
                                                                                                            this.et_firstname = (EditText) relativeLayout2.findViewById(R.id.et_firstname);
                                                                                                            this.et_lastname = (EditText) relativeLayout2.findViewById(R.id.et_lastname);
                                                                                                            this.et_mobile = (EditText) relativeLayout2.findViewById(R.id.et_mobile);
                                                                                                            this.et_age = (EditText) relativeLayout2.findViewById(R.id.et_age);
                                                                                                            this.et_statename = (EditText) relativeLayout2.findViewById(R.id.et_statename);
                                                                                                            this.et_district = (EditText) relativeLayout2.findViewById(R.id.et_district);
                                                                                                            this.et_purchasedate = (EditText) relativeLayout2.findViewById(R.id.et_purchasedate);
                                                                                                            this.radioSex = (RadioGroup) relativeLayout2.findViewById(R.id.radioSex);
                                                                                                            RadioButton radioMale = (RadioButton) relativeLayout2.findViewById(R.id.radioMale);
                                                                                                            RadioButton radioFemale = (RadioButton) relativeLayout2.findViewById(R.id.radioFemale);
                                                                                                            this.radioexchange = (RadioGroup) relativeLayout2.findViewById(R.id.radioexchange);
                                                                                                            RadioButton radioYes = (RadioButton) relativeLayout2.findViewById(R.id.radioyes);
                                                                                                            RadioButton radioNo = (RadioButton) relativeLayout2.findViewById(R.id.radiono);
                                                                                                            this.etTermsAndConditions = (EditText) relativeLayout2.findViewById(R.id.etTermsAndConditions);
                                                                                                            this.spinner_town = (Spinner) relativeLayout2.findViewById(R.id.spinner_town);
                                                                                                            this.spinner_district = (Spinner) relativeLayout2.findViewById(R.id.spinner_district);
                                                                                                            // One click listener class serves three views by
                                                                                                            // mode: 0 for the back image, 1 for the submit
                                                                                                            // button and 2 for the purchase date field.
                                                                                                            relativeLayout2.findViewById(R.id.img_back).setOnClickListener(new VrRequestClickListener(this,0));
                                                                                                            relativeLayout2.findViewById(R.id.bt_submit).setOnClickListener(new VrRequestClickListener(this,1));
                                                                                                            relativeLayout2.findViewById(R.id.et_purchasedate).setOnClickListener(new VrRequestClickListener(this,2));
                                                                                                            // A progress indicator is shown before each of the
                                                                                                            // two requests. hideProgressDialog is called from
                                                                                                            // onLocationChanged, which loadLocation can reach at
                                                                                                            // the end of this method.
                                                                                                            CommonUtils.showProgress(this);
                                                                                                            // Both requests are enqueued asynchronously, so
                                                                                                            // onCreate goes on to the age filter, date defaults
                                                                                                            // and listeners without waiting. The callback class
                                                                                                            // gets mode 2 for the heroes response and mode 1 for
                                                                                                            // the districts response.
                                                                                                            ApiClient.getService().getHeroes().enqueue(new VrRequestCallback(this,2));
                                                                                                            // The districts request is limited to the state id
                                                                                                            // stored on the user that was read from Paper when
                                                                                                            // the activity was constructed.
                                                                                                            String stateId = user.getStateId();
                                                                                                            CommonUtils.showProgress(this);
                                                                                                            ApiClient.getService().getDistricts(stateId).enqueue(new VrRequestCallback(this,1));
                                                                                                            // Caps the age field at two characters, so typed
                                                                                                            // ages run at most up to 99.
                                                                                                            this.et_age.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                                                                                                            Calendar calendar = Calendar.getInstance();
                                                                                                            // Calendar fields 1, 2 and 5 are YEAR, MONTH and
                                                                                                            // DAY_OF_MONTH. MONTH is zero-based, which is why
                                                                                                            // onDateSet adds one before comparing.
                                                                                                            this.purchaseYear = calendar.get(1);
                                                                                                            this.purchaseMonth = calendar.get(2);
                                                                                                            this.purchaseDay = calendar.get(5);
                                                                                                            Date baseDay = new Date();
                                                                                                            // currentDate keeps today in the shared format,
                                                                                                            // including its trailing space.
                                                                                                            String formattedDate = dateFormat.format(baseDay);
                                                                                                            currentDate = formattedDate;
                                                                                                            Calendar cal = Calendar.getInstance();
                                                                                                            cal.setTime(baseDay);
                                                                                                            // Only the day offset is non-zero, so the default
                                                                                                            // purchase date is today plus ten days. Adding days
                                                                                                            // rolls the month and year over as needed; for
                                                                                                            // example, the 25th of a 30-day month becomes the
                                                                                                            // 5th of the next month.
                                                                                                            int numDaysToAdd = +10, numMonthsToAdd = +0, numYearsToAdd = +0;
                                                                                                            cal.add(java.util.Calendar.DATE, numDaysToAdd); // minus number would decrement the days
                                                                                                            cal.add(java.util.Calendar.MONTH, numMonthsToAdd);
                                                                                                            cal.add(java.util.Calendar.YEAR, numYearsToAdd);
                                                                                                            String afterTenDaysDate = dateFormat.format(cal.getTime());
                                                                                                            // This default is written directly and bypasses the
                                                                                                            // onDateSet check. Being ten days ahead, it would
                                                                                                            // pass that check anyway.
                                                                                                            this.et_purchasedate.setText(afterTenDaysDate);
                                                                                                            this.etTermsAndConditions.setOnClickListener(new VrTermsClickListener(this));
                                                                                                            // One spinner listener class serves three spinners
                                                                                                            // by mode: 0 for dealer, 1 for town and 2 for
                                                                                                            // district.
                                                                                                            this.dealerSpinner.setOnItemSelectedListener(new VrRequestItemSelectedListener(this, 0));
                                                                                                            this.spinner_town.setOnItemSelectedListener(new VrRequestItemSelectedListener(this, 1));
                                                                                                            this.spinner_district.setOnItemSelectedListener(new VrRequestItemSelectedListener(this, 2));
                                                                                                            // Runs last, after every field is assigned. It
                                                                                                            // returns silently when no location permission is
                                                                                                            // granted or no cached fix exists.
                                                                                                            loadLocation();
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when a lookup in the chain above returned null, with i still holding that
    // view's id. For example, a layout lacking tv_cs_info fails with "Missing required view with
    // ID: " followed by that id's full resource name.
    String resourceName = relativeLayout2.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}

@Override
public final Activity getActivity() {
    return  null;
}

/**
 * Picks the best provider with default criteria, and if either fine or coarse location permission
 * is granted, passes that provider's last known location to onLocationChanged. No location updates
 * are requested here, so at most one fix is handled per call.
 */
public final void loadLocation(){
    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    Criteria criteria = new Criteria();
    // The provider is chosen before the permission check, so locationProvider is set even when the
    // method returns early.
    locationProvider = locationManager.getBestProvider(criteria, false);
    // Check for location permission
    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        // Returns only when both permissions are denied; either one alone is enough to continue.
        return;
    }
    // getLastKnownLocation returns whatever fix the provider has cached, of any age, or null if it
    // has none, in which case nothing further happens.
    Location location = locationManager.getLastKnownLocation(locationProvider);
    if (location != null) {
        onLocationChanged(location);
    } else {
        return;
    }
}

/**
 * Required by DialogInterface.OnClickListener. The body is empty, so clicks routed here change
 * nothing.
 */
@Override // android.content.DialogInterface.OnClickListener
public final void onClick(DialogInterface dialogInterface, int i) {
}

/**
 * Validates the picked date against the day stored in onCreate and, if it is accepted, writes it
 * into et_purchasedate with a two-digit month and day. A rejected date leaves the field unchanged
 * and shows a message.
 */
@Override // android.app.DatePickerDialog.OnDateSetListener
public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    // DatePicker months are zero-based, so mn is the calendar month from 1 to 12.
    int mn = monthOfYear + 1;
    // Calendar months are zero-based
    int currentMonth = this.purchaseMonth + 1;
    // Accepts any later year, whatever its month and day, or the current year with a month no
    // earlier than today's. An earlier year, or an earlier month of this year, falls through to
    // the message at the end.
    if (year > this.purchaseYear || (year == this.purchaseYear && mn >= currentMonth)) {
        // Only the current month needs a day check. Later months of this year and later years skip
        // it.
        if (year == this.purchaseYear && mn == currentMonth) {
            // A day equal to today's passes, so today itself is the earliest selectable date.
            if (dayOfMonth >= this.purchaseDay) {
                // Months below 10 get their leading zero from the builder's initial "0", and days
                // below 10 get theirs from the "/0" separator. For example, monthOfYear 2 with
                // dayOfMonth 7 gives mn 3 and the text "03/07/" followed by the year.
                if (mn < 10) {
                    StringBuilder out = new StringBuilder("0");
                    if (dayOfMonth >= 10) {
                        out.append(mn);
                        out.append("/");
                    } else {
                        out.append(mn);
                        out.append("/0");
                    }
                    this.et_purchasedate.setText(out.append(dayOfMonth).append("/").append(year).toString().trim());
                } else {
                    // Two-digit months start from an empty builder. For example, monthOfYear 10
                    // with dayOfMonth 25 gives mn 11 and "11/25/" followed by the year.
                    StringBuilder out2 = new StringBuilder();
                    if (dayOfMonth >= 10) {
                        out2.append(mn);
                        out2.append("/");
                    } else {
                        out2.append(mn);
                        out2.append("/0");
                    }
                    this.et_purchasedate.setText(out2.append(dayOfMonth).append("/").append(year).toString().trim());
                }
            } else {
                // Shown for a day before today within the current month and year.
                MessageUtils.showMessage((Activity) this, (String) "Previous date is not allowed");
            }
        } else {
            // Same formatting as above for a later month of this year or any later year, where
            // every day is allowed.
            if (mn < 10) {
                StringBuilder out3 = new StringBuilder("0");
                if (dayOfMonth >= 10) {
                    out3.append(mn);
                    out3.append("/");
                } else {
                    out3.append(mn);
                    out3.append("/0");
                }
                this.et_purchasedate.setText(out3.append(dayOfMonth).append("/").append(year).toString().trim());
            } else {
                StringBuilder out4 = new StringBuilder();
                if (dayOfMonth >= 10) {
                    out4.append(mn);
                    out4.append("/");
                } else {
                    out4.append(mn);
                    out4.append("/0");
                }
                this.et_purchasedate.setText(out4.append(dayOfMonth).append("/").append(year).toString().trim());
            }
        }
    } else {
        // Shown for an earlier year, or for an earlier month of the current year.
        MessageUtils.showMessage((Activity) this, (String) "Previous date is not allowed");
    }
}

/**
 * Hides the progress dialog, stores the coordinates, then reverse-geocodes them into address. When
 * reached from loadLocation it runs on the main thread, and Geocoder.getFromLocation blocks until
 * it answers or throws.
 */
@Override
public final void onLocationChanged(Location location) {
    CommonUtils.hideProgressDialog();
    latitude = location.getLatitude();
    longitude = location.getLongitude();
    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
    try {
        // Asks for at most one result. A null or empty list leaves address as it was.
        List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
        if (addresses != null && !addresses.isEmpty()) {
            Address addressObj = addresses.get(0);
            String addressLine = addressObj.getAddressLine(0);
            String city = addressObj.getLocality();
            String state = addressObj.getAdminArea();
            String country = addressObj.getCountryName();
            String postalCode = addressObj.getPostalCode();
            // Only the first address line is stored, replacing any earlier value.
            address=addressLine;
        }
    } catch (IOException e) {
        e.printStackTrace();
    }
}
}
