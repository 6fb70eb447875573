package com.fennetix.device.android.egfr;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts EGFRActivity under Robolectric, the Android host here: types the -D values age, height,
 * weight and creatinin, selects the spinner positions gender, heightUnit, weightUnit and
 * creatininUnit (0 when absent), presses Calculate and prints the result dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class EGFRLauncher
{
	/**
	 * Integer.getInteger falls back to 0 when a property is absent or not an integer; text fields
	 * get "" when absent.
	 */
	@Test
	public void run()
	{
		EGFRActivity activity = Robolectric.buildActivity(EGFRActivity.class).setup().get();
		((EditText)activity.findViewById(R.id.editTextAge)).setText(System.getProperty("age", ""));
		((EditText)activity.findViewById(R.id.editTextHeight)).setText(System.getProperty("height", ""));
		((EditText)activity.findViewById(R.id.editTextWeight)).setText(System.getProperty("weight", ""));
		((EditText)activity.findViewById(R.id.editTextCreatinin)).setText(System.getProperty("creatinin", ""));
		((Spinner)activity.findViewById(R.id.spinnerGender)).setSelection(Integer.getInteger("gender", 0));
		((Spinner)activity.findViewById(R.id.spinnerHeightUnit)).setSelection(Integer.getInteger("heightUnit", 0));
		((Spinner)activity.findViewById(R.id.spinnerWeightUnit)).setSelection(Integer.getInteger("weightUnit", 0));
		((Spinner)activity.findViewById(R.id.spinnerCreatininUnit)).setSelection(Integer.getInteger("creatininUnit", 0));
		activity.findViewById(R.id.buttonCalculate).performClick();
		// The result is read as the latest dialog, so the title and message printed come from
		// whatever Calculate showed.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println(shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
	}
}
