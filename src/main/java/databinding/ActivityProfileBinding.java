/*
 * Holds the profile screen's views in final fields, each set once by the constructor; getRoot
 * returns the outer ScrollView as a View. The constructor takes eighteen views by position, with
 * several sharing a type: two Buttons, five ImageViews, four Spinners and three TextViews. A
 * caller that swaps two of them still compiles and puts the wrong view in a field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The views of the profile screen (activity_profile), in the order ProfileFragment passes them.
 */
public final class ActivityProfileBinding {
    public final ScrollView root;
    public final Button deactivateButton;
    public final Button submitButton;
    public final EditText educationInput;
    public final ImageView cameraImage1;
    public final ImageView cameraImage2;
    public final ImageView cameraImage3;
    public final ImageView cashCardImage1;
    public final ImageView cashCardImage2;
    public final LinearLayout cashCardLayout;
    /**
     * A second ScrollView kept apart from root; nothing here makes them the same view.
     */
    public final ScrollView scrollView;
    public final Spinner cashCardSpinner;
    public final Spinner consumptionSpinner;
    public final Spinner educationSpinner;
    public final Spinner vehiclesSpinner;
    public final TextView educationLabel;
    public final TextView monthConsumptionText;
    public final TextView vehiclesLabel;

    /**
     * Stores every argument unchecked; a null stays null in its field until the field is used.
     */
    public ActivityProfileBinding(ScrollView root, Button deactivateButton, Button submitButton, EditText educationInput, ImageView cameraImage1, ImageView cameraImage2, ImageView cameraImage3, ImageView cashCardImage1, ImageView cashCardImage2, LinearLayout cashCardLayout, ScrollView scrollView, Spinner cashCardSpinner, Spinner consumptionSpinner, Spinner educationSpinner, Spinner vehiclesSpinner, TextView educationLabel, TextView monthConsumptionText, TextView vehiclesLabel) {
        this.root = root;
        this.deactivateButton = deactivateButton;
        this.submitButton = submitButton;
        this.educationInput = educationInput;
        this.cameraImage1 = cameraImage1;
        this.cameraImage2 = cameraImage2;
        this.cameraImage3 = cameraImage3;
        this.cashCardImage1 = cashCardImage1;
        this.cashCardImage2 = cashCardImage2;
        this.cashCardLayout = cashCardLayout;
        this.scrollView = scrollView;
        this.cashCardSpinner = cashCardSpinner;
        this.consumptionSpinner = consumptionSpinner;
        this.educationSpinner = educationSpinner;
        this.vehiclesSpinner = vehiclesSpinner;
        this.educationLabel = educationLabel;
        this.monthConsumptionText = monthConsumptionText;
        this.vehiclesLabel = vehiclesLabel;
    }

    /**
     * Gives the root as a plain View, so callers that need ScrollView methods read root directly.
     */
    public View getRoot() {
        return root;
    }
}
