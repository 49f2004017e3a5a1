/*
 * Computes per-period interest and the per-period installment by parsing the text values as
 * doubles.
 */
package com.renlenor.jiewo.utils;

/**
 * 借款试算：本金按期数等额分摊，每期利息 = 本金 × 每期利率。
 * 金额、期数、利率都是接口返回的文本，例如 "3000"、"4"、"0.02"。
 */
public class LoanFaacilityUtils {

    /**
     * 每期利息
     */
    public static double getEachIssueOfInterest(String quotaMoney, String interest) {
        return Double.parseDouble(quotaMoney) * Double.parseDouble(interest);
    }

    /**
     * 每期应还 = 本金 / 期数 + 每期利息
     */
    public static double getEachPeriodShallBeReturned(String quotaMoney, String loanPeriod, String interest) {
        // Example: "3000", "4" and "0.02" give 3000 / 4 + 3000 × 0.02 = 750 + 60 = 810. A period
        // of "0" yields Infinity, and non-numeric text throws NumberFormatException.
        return Double.parseDouble(quotaMoney) / Double.parseDouble(loanPeriod)
                + getEachIssueOfInterest(quotaMoney, interest);
    }
}
