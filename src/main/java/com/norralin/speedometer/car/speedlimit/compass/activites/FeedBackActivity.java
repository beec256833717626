/*
 * Collects feedback from three labelled check boxes and a free-text field, then opens an email
 * chooser with the choices as the body. Toggling any of the first three boxes adds or removes that
 * box's label in selectedItems, in the order they were checked. The fourth box shows or hides the
 * card that holds the text field. On submit, onSubmitClick copies the labels and adds the typed
 * text when the fourth box is on. It then either shows a toast for an empty list or hands the list
 * to sendEmail. Back and the primary button both just finish.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.activity.BaseActivity;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import app.ads2.AppSettings;
import app.ui.binding.FormBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FeedBackActivity extends BaseActivity {
    public final Lazy binding = LazyKt.lazy(() ->
            FormBinding.inflate(getLayoutInflater())
    );

    /**
     * Labels of the checked boxes among the first three, in check order. List.remove(Object) drops
     * only the first equal entry, so two boxes with the same label text would share entries.
     */
    public final List<String> selectedItems = new ArrayList<>();

    public final FormBinding getBinding() {
        return (FormBinding) binding.getValue();
    }

    @Override
    public void showNextScreen() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // The handlers are static; each lambda captures this activity and binding and passes them
        // in as arguments.
        FormBinding systemStyle = getBinding();

        systemStyle.imageView.setOnClickListener(view -> onBackButtonClick(this, view));
        systemStyle.primaryButton.setOnClickListener(view -> onCancelClick(this, view));
        systemStyle.checkFour.setOnCheckedChangeListener((compoundButton, isChecked) -> onMainToggled(systemStyle, compoundButton, isChecked));
        systemStyle.checkOne.setOnCheckedChangeListener((compoundButton, isChecked) -> onFirstOptionToggled(this, systemStyle, compoundButton, isChecked));
        systemStyle.checkTwo.setOnCheckedChangeListener((compoundButton, isChecked) -> onSecondOptionToggled(this, systemStyle, compoundButton, isChecked));
        systemStyle.checkThree.setOnCheckedChangeListener((compoundButton, isChecked) -> onThirdOptionToggled(this, systemStyle, compoundButton, isChecked));
        systemStyle.checkFour.setOnCheckedChangeListener((compoundButton, isChecked) -> onOtherToggled(systemStyle, compoundButton, isChecked));

        systemStyle.secondaryButton.setOnClickListener(view -> onSubmitClick(systemStyle, this, view));
    }

    public static final void onBackButtonClick(FeedBackActivity activity, View view) {
        activity.finish();
    }

    public static final void onCancelClick(FeedBackActivity activity, View view) {
        activity.finish();
    }

    public static final void onSubmitClick(FormBinding systemStyle, FeedBackActivity activity, View view) {

        Editable text;
        // The mail's lines: the checked labels, and the free text for this submit only.
        List<String> items = new ArrayList<>(activity.selectedItems);
        // Free text is added only when the fourth box is checked and the field is not blank.
        // Otherwise the current text is removed, which matches nothing unless a checked label is
        // identical.
        if (systemStyle.checkFour.isChecked() &&
                (text = systemStyle.inputField.getText()) != null &&
                !StringsKt.isBlank(text)) {

            items.add(String.valueOf(systemStyle.inputField.getText()));
        } else {

            items.remove(String.valueOf(systemStyle.inputField.getText()));
        }

        // With no box checked and the free text blank or switched off, nothing is sent and only
        // the toast appears.
        if (items.isEmpty()) {
            AppSettings.INSTANCE.showToast(activity.getMContext(), activity.getString(R.string.select_feedback_option));
        } else {
            activity.sendEmail(items);
        }
    }

    /**
     * VISIBLE when checked, GONE otherwise, so the hidden card takes no layout space.
     */
    public static final void onMainToggled(FormBinding systemStyle, CompoundButton compoundButton, boolean isChecked) {
        systemStyle.cardView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /* First Check Box */
    public static final void onFirstOptionToggled(FeedBackActivity activity, FormBinding systemStyle, CompoundButton compoundButton, boolean isChecked) {
        // The label text at toggle time is what gets added and later removed; if the label changed
        // in between, the remove would find nothing and the old text would stay.
        if (isChecked) {
            activity.selectedItems.add(systemStyle.checkOne.getText().toString());
        } else {
            activity.selectedItems.remove(systemStyle.checkOne.getText().toString());
        }
    }

    /* Second Check Box */
    public static final void onSecondOptionToggled(FeedBackActivity activity, FormBinding systemStyle, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.selectedItems.add(systemStyle.checkTwo.getText().toString());
        } else {
            activity.selectedItems.remove(systemStyle.checkTwo.getText().toString());
        }
    }

    /* Third Check Box */
    public static final void onThirdOptionToggled(FeedBackActivity activity, FormBinding systemStyle, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.selectedItems.add(systemStyle.checkThree.getText().toString());
        } else {
            activity.selectedItems.remove(systemStyle.checkThree.getText().toString());
        }
    }

    public static final void onOtherToggled(FormBinding systemStyle, CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            systemStyle.cardView.setVisibility(View.VISIBLE);
        } else {
            systemStyle.cardView.setVisibility(View.GONE);
        }
    }

    // Method to send email with feedback content
    public final void sendEmail(List<String> items) {
        // Any exception thrown while building or starting the chooser is caught and dropped, so a
        // failed send leaves the screen as it was, with no message.
        try {
            // Nothing selected
            if (items.isEmpty()) {
                // Reached only when a caller passes an empty list; onSubmitClick already shows its
                // own toast in that case and never calls here with one.
                AppSettings.INSTANCE.showToast(getMContext(), getString(R.string.feedback_list_empty));
            } else {
                // Generate feedback text from items
                String text = CollectionsKt.joinToString(items, "\n", "", "", -1, "...", null);

                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle mail
                // links.
                Intent intent = new Intent(Intent.ACTION_SENDTO);

                // The subject joins the app name, the OS SDK level and the device maker and model;
                // its newlines and spaces are kept and percent-encoded below.
                String subject = getString(R.string.app_name) + " - App Version 46\n" +
                        "        OS Version- " + Build.VERSION.SDK_INT + "\n" +
                        "        Device Model-" + Build.MANUFACTURER + " " + Build.MODEL;

                // Encode the subject and body
                String encodedSubject = Uri.encode(subject);
                // joinToString with limit -1 truncates nothing, so each item becomes one body
                // line; ["A", "B"] encodes to A%0AB. Uri.encode also escapes & and ?, so a label
                // containing them cannot split the query into extra parameters.
                String encodedBody = Uri.encode(text);

                // Construct the mailto URI including the encoded subject and body
                String mailto = "mailto:support@feedback.example?subject=" + encodedSubject + "&body=" + encodedBody;

                // Set the mailto URI data
                intent.setData(Uri.parse(mailto));

                // Start the email client
                startActivity(Intent.createChooser(intent, "Send email"));
            }
        } catch (Exception e) {
            // Ignored
        }
    }
}
