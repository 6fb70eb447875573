/*
 * Drives EGFRActivity through Robolectric as a user would: each test fills the form, picks spinner
 * positions and presses a button, then reads the newest AlertDialog. That dialog's title and
 * message carry the computed BMI, BSA, GFR and CKD stage. Other tests check the form's start
 * state, the info dialog, reset and the About menu entry.
 */
package com.fennetix.device.android.egfr;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EGFRActivityTest
{
	/**
	 * Order must match the second[] array in startShowsTheForm, which checks each spinner's
	 * position-1 item by index.
	 */
	private static final int[] SPINNERS = {R.id.spinnerGender, R.id.spinnerHeightUnit, R.id.spinnerWeightUnit, R.id.spinnerCreatininUnit};
	private EGFRActivity activity;

	@Before
	public void start()
	{
		// setup() runs the activity through its start lifecycle, so its views exist before any
		// test looks them up.
		activity = Robolectric.buildActivity(EGFRActivity.class).setup().get();
	}

	private EditText field(int id)
	{
		return (EditText)activity.findViewById(id);
	}

	/**
	 * Sets one position on all four spinners at once; position 0 is the metric case (170 cm and 70
	 * kg give BMI 70/1.7² = 24.22) and position 1 is female, inch, lb, µmol/L.
	 */
	private AlertDialog calculate(String age, String height, String weight, String creatinin, int unitPosition)
	{
		field(R.id.editTextAge).setText(age);
		field(R.id.editTextHeight).setText(height);
		field(R.id.editTextWeight).setText(weight);
		field(R.id.editTextCreatinin).setText(creatinin);
		for (int id : SPINNERS)
		{
			((Spinner)activity.findViewById(id)).setSelection(unitPosition);
		}
		activity.findViewById(R.id.buttonCalculate).performClick();
		// Returns the newest dialog Robolectric has seen, so if the click shows none, a dialog
		// from an earlier action comes back.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startShowsTheForm()
	{
		assertEquals("Age (years)", field(R.id.editTextAge).getHint().toString());
		// Position 1 of each spinner is the choice that EGFRCalculate reads as 1.
		String[] second = {"Female", "inch", "lb", "µmol/L"};
		for (int i = 0; i < SPINNERS.length; i++)
		{
			assertEquals(second[i], ((Spinner)activity.findViewById(SPINNERS[i])).getItemAtPosition(1));
		}
		assertTrue(activity.findViewById(R.id.buttonReset).isShown());
	}

	@Test
	public void calculateShowsEachResultInMetricUnits()
	{
		AlertDialog dialog = calculate("50", "170", "70", "1.0", 0);
		assertEquals("CKD Result", shadowOf(dialog).getTitle());
		// Worked: GFR (140-50)·70/(72·1.0) = 87.5, and 87.5·1.73/1.83 gives 82.92 per 1.73 m²,
		// which falls in stage 2.
		assertEquals("BMI : 24.22\nBSA : 1.83 m²;\nGFR : 87.5 mL/min\nGFR : 82.92 mL/min/1.73 m²\nCKD Status : Stage 2",
				shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void calculateReadsTheSecondUnitOfEverySpinner()
	{
		// 67 inch, 154 lb, 88.4 µmol/L, female
		AlertDialog dialog = calculate("50", "67", "154", "88.4", 1);
		// Worked: 154 lb ≈ 69.85 kg and 67 in ≈ 1.70 m, so GFR = 90·69.85·1.04/88.4 ≈ 73.96 with
		// the female µmol/L factor.
		assertEquals("BMI : 24.12\nBSA : 1.83 m²;\nGFR : 73.96 mL/min\nGFR : 70.1 mL/min/1.73 m²\nCKD Status : Stage 2",
				shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void infoOpensTheCKDInformation()
	{
		calculate("50", "170", "70", "1.0", 0).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Running the main looper's pending work lets the second dialog appear before
		// getLatestAlertDialog reads it.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog info = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("CKD Information", info.getTitle());
		assertTrue(info.getMessage().toString().startsWith("Stage 1: GFR 90 or more"));
	}

	@Test
	public void resetClearsTheFieldsAndKeepsTheUnits()
	{
		calculate("50", "170", "70", "1.0", 1);
		// Moving focus away from age first means the later hasFocus check proves that reset moves
		// focus back to age.
		field(R.id.editTextWeight).requestFocus();
		activity.findViewById(R.id.buttonReset).performClick();
		for (int id : new int[] {R.id.editTextAge, R.id.editTextHeight, R.id.editTextWeight, R.id.editTextCreatinin})
		{
			assertEquals("", field(id).getText().toString());
		}
		assertTrue(field(R.id.editTextAge).hasFocus());
		// Reset must leave position 1 (lb), chosen by calculate, in place.
		assertEquals(1, ((Spinner)activity.findViewById(R.id.spinnerWeightUnit)).getSelectedItemPosition());
	}

	@Test
	public void aboutShowsWhatTheAppDoesAndItsVersion()
	{
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(R.id.itemMenuAbout);
		assertEquals("About", item.getTitle());
		activity.onOptionsItemSelected(item);
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("About", about.getTitle());
		// Message is the about string resource followed by a version line.
		assertEquals(activity.getString(R.string.alert_dialog_aboutus) + "\nVersion:1.0", about.getMessage().toString());
	}
}
