/*
 * Tests EGFRCalculate without Android: set() replaces every input as strings plus integer unit
 * codes, then each test compares BMI, BSA, GFR, GFR per 1.73 m² or CKD stage with hand-worked
 * numbers. Unit code 1 means inch, lb or µmol/L, and gender 1 means female.
 */
package com.fennetix.device.android.egfr;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EGFRCalculateTest
{
	private final EGFRCalculate calc = new EGFRCalculate();

	private void set(String age, String height, int heightUnit, String weight, int weightUnit, String creatinin, int creatininUnit, int gender)
	{
		calc.setAge(age);
		calc.setHeight(height, heightUnit);
		calc.setWeight(weight, weightUnit);
		calc.setCreatinin(creatinin, creatininUnit);
		calc.setGender(gender);
	}

	@Test
	public void inchAndPoundConvertToMetresAndKilograms()
	{
		set("40", "70", 1, "150", 1, "1", 0, 0);
		// 150 lb ≈ 68.04 kg and 70 in = 1.778 m, so BMI is kg over metres squared.
		assertEquals(68.04 / (1.778 * 1.778), calc.CalculateBMI(), 0.01);
		set("40", "175", 0, "70", 0, "1", 0, 0);
		assertEquals(22.86, calc.CalculateBMI(), 0.01);
		set("40", "170", 0, "70", 0, "1", 0, 0);
		assertEquals(1.83, calc.CalculateBSA(), 0.005);
	}

	@Test
	public void gfrFormulaFollowsCreatininUnitAndGender()
	{
		set("40", "170", 0, "72", 0, "1", 0, 0);
		// mg/dL: (140-40)·72/(72·1) = 100, and the female factor 0.85 gives 85.
		assertEquals(100.0, calc.CalculateGFR(), 1e-9);
		calc.setGender(1);
		assertEquals(85.0, calc.CalculateGFR(), 1e-9);
		set("40", "170", 0, "72", 0, "100", 1, 0);
		// µmol/L: 100·72·1.23/100 = 88.56, and for a female 100·72·1.04/100 = 74.88.
		assertEquals(88.56, calc.CalculateGFR(), 1e-9);
		calc.setGender(1);
		assertEquals(74.88, calc.CalculateGFR(), 1e-9);
	}

	/** Sets the creatinin that gives this GFR per 1.73 m² and returns the stage. */
	private int stageAt(double gfrStandard)
	{
		set("40", "170", 0, "70", 0, "1", 0, 0);
		// Inverts GFR·1.73/BSA with GFR = 100·70/(72·c) and solves for the creatinin c that lands
		// exactly on the target.
		double creatinin = 100 * 70 * 1.73 / (72 * calc.CalculateBSA() * gfrStandard);
		calc.setCreatinin(String.valueOf(creatinin), 0);
		assertEquals(gfrStandard, calc.CalculateGFRStandard(), 1e-9);
		return calc.getCKDStage();
	}

	@Test
	public void stageBoundariesAt90_60_30And15()
	{
		assertEquals(EGFRCalculate.KIDNEY_FUNCTION_CKD1, stageAt(90));
		// Each pair shows a stage starting at its bound inclusive: 90 is stage 1, while 89.99 is
		// already stage 2.
		assertEquals(EGFRCalculate.KIDNEY_FUNCTION_CKD2, stageAt(89.99));
		assertEquals(EGFRCalculate.KIDNEY_FUNCTION_CKD2, stageAt(60));
		assertEquals(EGFRCalculate.KIDNEY_FUNCTION_CKD3, stageAt(59.99));
		assertEquals(EGFRCalculate.KIDNEY_FUNCTION_CKD3, stageAt(30));
		assertEquals(EGFRCalculate.KIDNEY_FUNCTION_CKD4, stageAt(29.99));
		assertEquals(EGFRCalculate.KIDNEY_FUNCTION_CKD4, stageAt(15));
		assertEquals(EGFRCalculate.KIDNEY_FUNCTION_CKD5, stageAt(14.99));
	}

	@Test
	public void textThatDoesNotParseCountsAsZero()
	{
		set("forty", "", 0, "72", 0, "1", 0, 0);
		// Unparsable age counts as 0, so GFR = 140·72/72 = 140, and an empty height makes BSA 0.
		assertEquals(140.0, calc.CalculateGFR(), 1e-9);
		assertEquals(0.0, calc.CalculateBSA(), 0.0);
		set("40", "170", 0, "x", 1, "1", 0, 0);
		assertEquals(0.0, calc.CalculateBMI(), 0.0);
		set("40", "170", 0, "72", 0, "1,2", 0, 0);
		// "1,2" reads as creatinin 0, and the double division by zero gives positive infinity, not
		// an exception.
		assertEquals(Double.POSITIVE_INFINITY, calc.CalculateGFR(), 0.0);
	}
}
