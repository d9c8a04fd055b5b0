/*
 * Validates an ID number in stages: length, digits, birth date, and for 18 digits the check
 * character. It stops at the first failure with a message; 15-digit numbers are first widened to
 * the 17-digit body, so the later stages share one layout.
 */
package com.hb.aconstructor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号码校验（15位或18位）
 */
public class CheckIdentityCardUtil
{
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static final String CHECK_CODES = "10X98765432";

    /**
     * 校验身份证号码
     * @return 有效时返回""，否则返回错误说明
     */
    public static String IDCardValidate(String idCard)
    {
        String id = idCard.trim().toUpperCase();
        String body;
        if (id.length() == 15)
        {
            // Inserts the century, e.g. digits 7 to 12 "900307" become the birth date "19900307".
            body = id.substring(0, 6) + "19" + id.substring(6);
        }
        else if (id.length() == 18)
        {
            body = id.substring(0, 17);
        }
        else
        {
            return "身份证号码长度应该为15位或18位";
        }
        // For 18 characters the last one is excluded, so an uppercase X there passes.
        if (!body.matches("\\d{17}") || (id.length() == 15 && !id.matches("\\d{15}")))
        {
            return "身份证号码除最后一位外都应为数字";
        }
        String birthday = body.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects impossible dates such as 19900230 instead of rolling them over.
        format.setLenient(false);
        try
        {
            Date date = format.parse(birthday);
            if (date.after(new Date()) || Integer.parseInt(birthday.substring(0, 4)) < 1900)
            {
                return "身份证出生日期不在有效范围";
            }
        }
        catch (ParseException e)
        {
            return "身份证出生日期无效";
        }
        if (id.length() == 18)
        {
            int sum = 0;
            for (int i = 0; i < 17; i++)
            {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // The weighted digit sum modulo 11 indexes CHECK_CODES, e.g. a sum of 23 gives index 1
            // and requires a final '0'.
            if (CHECK_CODES.charAt(sum % 11) != id.charAt(17))
            {
                return "身份证校验码无效";
            }
        }
        return "";
    }
}
