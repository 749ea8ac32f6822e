/*
 * Clickable text span that opens a fixed PDF document in a viewer app when tapped. The creator
 * supplies a host component and an index. onClick maps the index to one document address, wraps it
 * in an ACTION_VIEW intent and starts that intent through the host. No state is kept beyond the
 * two fields set at construction.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2;

public final class DocumentLinkSpan extends ClickableSpan {
    /**
     * Selects the document: 0 to 4 pick the documents opened from the login screen, and any other
     * value picks the document-submission terms.
     */
    public final int index;
    /**
     * Host used to start the viewer activity; the type it must have depends on index.
     */
    public final Object target;

    public DocumentLinkSpan(Object obj, int i) {
        super();
        this.index = i;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 4 need target to be a LoginFragment, and any other index needs a
        // CompleteRegistrationActivity2; a mismatched target throws ClassCastException on click.
        switch (this.index) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://rewards.example/images/doc/Rewards_booklet_en.pdf"));
                ((LoginFragment) this.target).startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://rewards.example/images/doc/Terms of Use.pdf"));
                ((LoginFragment) this.target).startActivity(intent2);
                return;
            case 2:
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://rewards.example/images/doc/PRIVACY POLICY.pdf"));
                ((LoginFragment) this.target).startActivity(intent3);
                return;
            case 3:
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("https://rewards.example/images/doc/DISCLAIMER.pdf"));
                ((LoginFragment) this.target).startActivity(intent4);
                return;
            case 4:
                Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse("https://rewards.example/images/doc/DATA COLLECTION CONTRACT.pdf"));
                ((LoginFragment) this.target).startActivity(intent5);
                return;
            // Negative and out-of-range indexes also land here; for example, index 7 opens the
            // document-submission terms through a CompleteRegistrationActivity2 host.
            default:
                Intent intent6 = new Intent("android.intent.action.VIEW", Uri.parse("https://rewards.example/download/TERMS_AND_CONDITIONS_OF_BANK_DOCUMENT_SUBMISSION.pdf"));
                ((CompleteRegistrationActivity2) this.target).startActivity(intent6);
                return;
        }
    }
}
