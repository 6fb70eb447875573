/*
 * An activity for computing kidney function values. The Calculate button reads four text fields
 * and four spinners into an EGFRCalculate, then shows BMI, BSA, GFR, the GFR standardized to body
 * surface area and a CKD stage label in a dialog. The Reset button clears the text fields. The
 * dialog's Info button opens a second dialog, and onCreate stores the version name that the About
 * menu item shows. EGFRCalculate keeps its inputs in static fields, so every setter has to run
 * before the Calculate methods read them.
 */
package com.fennetix.device.android.egfr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class EGFRActivity extends Activity 
{
    private static final int[] sMenuResources = 
    {
        R.menu.main
    };
    private Menu mMenu;
    /**
     * These are static and filled once in onCreate. Only versionName is read, when the About text
     * is built.
     */
    private static int versionNumber = 0;
    private static String versionName = "";
    
	/**
	 * EGFRCalculate stores its inputs in static fields, so this instance shares them with any
	 * other instance.
	 */
	EGFRCalculate calculator = new EGFRCalculate();
	private View.OnClickListener onCalculate = new View.OnClickListener()
	{	
		public void onClick(View v) 
		{
			EditText age 		= (EditText)findViewById(R.id.editTextAge);
			EditText height 	= (EditText)findViewById(R.id.editTextHeight);
			EditText weight 	= (EditText)findViewById(R.id.editTextWeight);
			EditText creatinin 	= (EditText)findViewById(R.id.editTextCreatinin);
			
			Spinner spinnerGender 			= (Spinner)findViewById(R.id.spinnerGender);
			Spinner spinnerHeightUnit 		= (Spinner)findViewById(R.id.spinnerHeightUnit);
			Spinner spinnerWeightUnit 		= (Spinner)findViewById(R.id.spinnerWeightUnit);
			Spinner spinnerCreatininUnit 	= (Spinner)findViewById(R.id.spinnerCreatininUnit);
			
			// Calculate GFR
			calculator.setAge(age.getText().toString());
			// Each spinner position is passed as a unit index. setHeight turns centimetres into
			// metres, and index 1 also multiplies by 2.54 for inches. setWeight multiplies by
			// 0.45359237 for index 1, turning pounds into kilograms.
			calculator.setHeight(height.getText().toString(), spinnerHeightUnit.getSelectedItemPosition());
			calculator.setWeight(weight.getText().toString(), spinnerWeightUnit.getSelectedItemPosition());
			calculator.setCreatinin(creatinin.getText().toString(), spinnerCreatininUnit.getSelectedItemPosition());
			calculator.setGender(spinnerGender.getSelectedItemPosition());
			
			// Format Result
			double bmi = Math.round(calculator.CalculateBMI()*100)/100.0;
			// Each value is rounded to two decimals with Math.round(x*100)/100.0. For example, a
			// BSA of 1.8349 becomes 183.49, rounds to 183, and shows as 1.83.
			double bsa = Math.round(calculator.CalculateBSA()*100)/100.0;
			// CalculateGFRStandard already rounds to two decimals, so this step leaves its value
			// as it is. A blank creatinin field parses as 0, which puts a zero divisor into the
			// GFR.
			double gfr = Math.round(calculator.CalculateGFR()*100)/100.0;
			double gfrStandard = Math.round(calculator.CalculateGFRStandard()*100)/100.0;
			
			String strResult = "BMI : "+String.valueOf(bmi);
			strResult += "\nBSA : "+String.valueOf(bsa)+" m²;";
			strResult += "\nGFR : "+String.valueOf(gfr)+getResources().getString(R.string.unitGFR);
			strResult += "\nGFR : "+String.valueOf(gfrStandard)+getResources().getString(R.string.unitGFRs);
			
			// getCKDStage computes the standardized GFR again and returns an index from 0 to 4.
			// lblStageCKD must therefore hold at least five labels. For example, a standardized
			// GFR of 75 gives index 1.
			int iStageCKD = calculator.getCKDStage();
			String[] lblStageCKD = getResources().getStringArray(R.array.lblStageCKD);
			strResult += "\nCKD Status : "+lblStageCKD[iStageCKD];
			
			// Show Result Dialog
			new AlertDialog.Builder(EGFRActivity.this)
			.setIcon(R.drawable.icon)
			.setTitle(R.string.lblCKDResult)
			.setMessage(strResult)
			.setPositiveButton(R.string.butClose, new DialogInterface.OnClickListener() 
			{
				// The handler is empty, so pressing Close only dismisses the dialog.
				public void onClick(DialogInterface dialog, int whichButton) 
				{
				}
			})
			.setNeutralButton(R.string.butInfo, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int whichButton) 
				{
					showInfomationCKD();
				}
			})
			.create()
			.show();
		}
	};
	
	private View.OnClickListener onReset = new View.OnClickListener()
	{	
		public void onClick(View v) 
		{
			EditText age 		= (EditText)findViewById(R.id.editTextAge);
			age.setText("");
			// Focus goes back to the age field so a new entry can start there.
			age.requestFocus();	
			EditText height 	= (EditText)findViewById(R.id.editTextHeight);			
			height.setText("");
			EditText weight 	= (EditText)findViewById(R.id.editTextWeight);
			weight.setText("");
			EditText creatinin 	= (EditText)findViewById(R.id.editTextCreatinin);
			creatinin.setText("");
		}
	};
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
       
        // Setup the listeners
        Button cal  = (Button)findViewById(R.id.buttonCalculate);
        cal.setOnClickListener(onCalculate);
        Button reset  = (Button)findViewById(R.id.buttonReset);
        reset.setOnClickListener(onReset);
        
        // This empty PackageInfo is kept if the lookup throws. versionCode then stays 0 and
        // versionName stays null, so the About text ends with "Version:null".
        PackageInfo pinfo  = new PackageInfo();
        try 
        {
			pinfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
        versionNumber = pinfo.versionCode;
        versionName = pinfo.versionName;
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        mMenu = menu;
        MenuInflater inflater = getMenuInflater();
        // Only the first entry of sMenuResources is inflated.
        inflater.inflate(sMenuResources[0], menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        boolean handled = true;
        switch (item.getItemId()) 
        {
	        case R.id.itemMenuAbout:
	        {
	        	String txtContent = getResources().getString(R.string.alert_dialog_aboutus);
	        	txtContent += "\nVersion:"+versionName;
	        	new AlertDialog.Builder(EGFRActivity.this)
                .setIcon(R.drawable.aboutus)
                .setTitle(R.string.mnu_about)
                .setMessage(txtContent)
                .setPositiveButton(R.string.butCancel, new DialogInterface.OnClickListener() 
		        {
	        		public void onClick(DialogInterface dialog, int whichButton) 
	        		{
	        			// Click Cancel
	        		}
		        })
                .create()
                .show();
	        	break;
	        }
	        default:
            // Any other item without a submenu just shows its title as a toast and counts as
            // handled. Items with a submenu return false so the framework can process them.
            if (!item.hasSubMenu()) 
            {
                Toast.makeText(EGFRActivity.this, item.getTitle(), Toast.LENGTH_SHORT).show();
            }
            else
            {
                handled = false;
            }
            break;
        }
        return handled;
    }
	    
    /**
     * Called by the result dialog's Info button. It shows a fixed information text with a Cancel
     * button that only closes it.
     */
    public void showInfomationCKD()
    {
    	new AlertDialog.Builder(EGFRActivity.this)
        .setIcon(R.drawable.aboutus)
        .setTitle(R.string.lblInfomationCKD)
        .setMessage(R.string.textInfomationCKD)
        .setPositiveButton(R.string.butCancel, new DialogInterface.OnClickListener() 
        {
    		public void onClick(DialogInterface dialog, int whichButton) 
    		{
    			// Click Cancel
    		}
        })
        .create()
        .show();
    }
    
}
