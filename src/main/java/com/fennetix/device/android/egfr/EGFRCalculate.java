package com.fennetix.device.android.egfr;

public class EGFRCalculate 
{
	/**
	 * All inputs and results are static, so every instance shares one set of values and the last
	 * setter call wins.
	 */
	private static double age 		 	  = 0.0;	// Age (year)
	private static double height 		  = 0.0;	// Height (m)
	private static double weight 		  = 0.0;	// Weight (kg)
	private static double creatinin 	  = 0.0;	// creatinin
	private static double bsa = 0.0;				// Body surface area
	private static double gfr = 0.0;				// estimated GFR
	
	private static int creatininUnit = 0;
	private static int heightUnit = 0;
	private static int weightUnit = 0;
	/**
	 * The calculations test only for 0; any other value is handled as female.
	 */
	private static int gender = 0;					// 0:Male,1:Female
	
	// CKD stages by standardized GFR
	public static final int KIDNEY_FUNCTION_CKD1 = 0; // >=90
	public static final int KIDNEY_FUNCTION_CKD2 = 1; // >=60 and <90
	public static final int KIDNEY_FUNCTION_CKD3 = 2; // >=30 and <60
	public static final int KIDNEY_FUNCTION_CKD4 = 3; // >=15 and <30
	public static final int KIDNEY_FUNCTION_CKD5 = 4; // <15
	
	public EGFRCalculate()
    {

    }
    
	/**
     * @return the age
     */
    public double getAge() 
    {
    	return age;
    }

    /**
     * @param age the age to set
     */
    public void setAge(String age) 
    {
    	try
    	{
    		EGFRCalculate.age = Double.parseDouble(age);
    	}
    	catch(NumberFormatException e)
    	{
    		EGFRCalculate.age = 0;
    	}
    }

    public double getGender() 
    {
    	return gender;
    }

    public void setGender(int gender) 
    {
    	EGFRCalculate.gender = gender;
    }
    
    /**
     * @return the height (m)
     */
    public double getHeight() 
    {
    	return height;
    }

    /**
     * @param height the height to set (cm or inch)
     */
    public void setHeight(String height, int heightUnit) 
    {
    	try
    	{
    		// Input is divided by 100 to give metres. For inches, the extra factor 2.54 then gives
    		// metres too, e.g. 70 in gives 0.7 * 2.54 = 1.778 m.
    		EGFRCalculate.height = Double.parseDouble(height)/100.0;
    	}
    	catch(NumberFormatException e)
    	{
    		// Unparseable text gives 0 m. BMI then divides by zero and BSA becomes 0.
    		EGFRCalculate.height = 0;
    	}
    	EGFRCalculate.heightUnit = heightUnit;
    	if(EGFRCalculate.heightUnit==1){EGFRCalculate.height *= 2.54;}
    }

    /**
     * @return the heightUnit
     */
    public int getHeightUnit() 
    {
    	return heightUnit;
    }

    /**
     * @param heightUnit Index of spinnerHeightUnit(0:cm,1:inch)
     */
    public void setHeightUnit(int heightUnit) 
    {
    	EGFRCalculate.heightUnit = heightUnit;
    }

    /**
     * @return the weightUnit
     */
    public int getWeightUnit() 
    {
    	return weightUnit;
    }

    /**
     * @param weightUnit Index of spinnerWeightUnit(0:kg,1:lb)
     */
    public void setWeightUnit(int weightUnit) 
    {
    	EGFRCalculate.weightUnit = weightUnit;
    }

    /**
     * @return the weight(kg)
     */
    public double getWeight() 
    {
    	return weight;
    }

    /**
     * @param weight the weight to set (kg or lb)
     */
    public void setWeight(String weight,int weightUnit) 
    {
    	try
    	{
    		EGFRCalculate.weight = Double.parseDouble(weight);
    	}
    	catch(NumberFormatException e)
    	{
    		EGFRCalculate.weight = 0;
    	}
    	EGFRCalculate.weightUnit = weightUnit;
    	// Converts pounds to kilograms, e.g. 150 lb gives 68.04 kg.
    	if(EGFRCalculate.weightUnit==1){EGFRCalculate.weight *= 0.45359237;}
    }

    /**
     * @return the creatinin
     */
    public double getCreatinin() 
    {
    	return creatinin;
    }

    /**
     * @param creatinin the creatinin to set
     */
    public void setCreatinin(String creatinin, int creatininUnit) 
    {
    	try
    	{
    		EGFRCalculate.creatinin = Double.parseDouble(creatinin);
    	}
    	catch(NumberFormatException e)
    	{
    		EGFRCalculate.creatinin = 0;
    	}
    	// The value is stored as entered; the unit only selects which formula CalculateGFR uses.
    	EGFRCalculate.creatininUnit = creatininUnit;
    }

    /**
     * @return the creatininUnit
     */
    public int getCreatininUnit() 
    {
    	return creatininUnit;
    }

    /**
     * @param creatininUnit Index of spinnerCreatininUnit
     */
    public void setCreatininUnit(int creatininUnit) 
    {
    	EGFRCalculate.creatininUnit = creatininUnit;
    }
    
	// BMI (body mass index)
	public double CalculateBMI()
	{
		// Expects kg and metres, e.g. 70 kg and 1.75 m give 22.86.
		return weight/Math.pow(height, 2);
	}
	
	// estimated GFR (eGFR) (mL/min)
	public double CalculateGFR()
	{
		double y = 0.0;
		
		// Both branches use (140 - age) times weight, so age 140 or more gives zero or a negative
		// result. A creatinine value of 0 gives Infinity.
		switch(creatininUnit)
		{
			case 0:
			{
				y = ((140.0-age)*weight)/(72.0*creatinin);
				switch(gender)
				{
					case 0: // Male
					{
						// Also writes the shared static result.
						gfr = y;
						break;
					}
					default: // Female
					{
						gfr = 0.85*y;
						break;
					}
				}
				break;
			}
			default:
			{
				y = ((140.0-age)*weight)/creatinin;
				switch(gender)
				{
					case 0: // Male
					{
						gfr = 1.23*y;
						break;
					}
					default: // Female
					{
						gfr = 1.04*y;
						break;
					}
				}
				break;
			}
		}
		return gfr;		
	}
	
	// BSA (body surface area)
	public double CalculateBSA()
	{
		double weightFactor = Math.pow(weight, 0.427);
		// Height is converted back to centimetres, e.g. 170 cm and 70 kg give about 1.83 m².
		double heightFactor = Math.pow(height*100, 0.718);
		return 0.007449*heightFactor*weightFactor;
	}
	
	// eGFR standardized to body surface area
	public double CalculateGFRStandard()
	{
		EGFRCalculate.bsa = CalculateBSA();
		EGFRCalculate.gfr = CalculateGFR();
				
		// Scales to 1.73 m² and keeps two decimals. For example, GFR 100 and BSA 2.0 give 8650
		// after rounding, which becomes 86.5.
		return (Math.round((EGFRCalculate.gfr*173)/EGFRCalculate.bsa)/100.0);
	}
	
	public int getCKDStage()
	{
		// Each call recomputes the GFR from the current static inputs.
		double gfrStandard = CalculateGFRStandard();
		int status = KIDNEY_FUNCTION_CKD1;
		
		// Ranges do not overlap. A value below 15, or NaN, lands in stage 5.
		if(gfrStandard >= 90){status = KIDNEY_FUNCTION_CKD1;}
        else if(gfrStandard >= 60 && gfrStandard < 90){status = KIDNEY_FUNCTION_CKD2;}
        else if(gfrStandard >= 30 && gfrStandard < 60){status = KIDNEY_FUNCTION_CKD3;}
        else if(gfrStandard >= 15 && gfrStandard < 30){status = KIDNEY_FUNCTION_CKD4;}
        else{status = KIDNEY_FUNCTION_CKD5;}
					
		return status;
	}
}
