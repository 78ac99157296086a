/*
 * Computes BMI and body fat percentage from height and weight, from sex with an age or a birthday,
 * or from an impedance value. Some overloads read the stored user profile under "key_user_info"
 * and use defaults when a field is missing. Height is in centimetres for getBMI(height, weight)
 * and in metres inside getBMI(weight).
 */
package com.brirolor.soufit.function.userinfo.util;

import android.text.TextUtils;

import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.utils.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WeightUtils {

    // 格式化身体BMI  保留一位小数
    public static String formatBMI(double height, double weight){
        // Height comes first and is in centimetres: formatBMI(175, 70) gives 70 / 1.75² ≈ 22.857,
        // shown as "22.9" using the default locale's decimal separator.
        return String.format("%.1f",Double.valueOf(WeightUtils.getBMI(height, weight)).floatValue() );
    }

    // 格式化身体脂肪率 保留整数
    public static String formatBFP( double bmi, double sex, String birthday){

        return String.format("%.0f",Double.valueOf(WeightUtils.getBodyFatRate(bmi, sex, birthday)).floatValue() );
    }

    // 根据bmi 可以得到出BFP 身体脂肪率
    public static double getBodyFatRate( double bmi, double sex, String birthday){
        // 年龄
        int age = DateUtils.getAge(birthday, "yyyy-MM-dd");
        // 1 时男性， 0 为女性
        double sexData = 0 ;
        if( sex == 1 ){
            sexData = 1;
        }

        // Ages up to 17 use the child formula here, while the numeric-age overload also treats 18
        // as a child.
        if( age < 18 ){
            // 儿童公式：（1.51×BMI-0.70×年龄＋1.4），（1.51×BMI-0.70×年龄－2.2），女性用上面，男性用下面
            double tempValue = 1.51 * bmi - 0.70 * age;
            if( sexData != 1 ){
                return tempValue + 1.4;
            }
            return tempValue - 2.2;
        }else{
            // 成人公式 (1.20×BMI＋0.23×年龄－5.4)，(1.20×BMI＋0.23×年龄－5.4－10.8×性别），女性用上面，男性用下面
            return (1.2 * bmi + 0.23 * age - 5.4) - sexData * 10.8;
        }

    }

    // 根据性别 身高 体重 得到 身体脂肪
    public static double getBodyFatRate(double sex , double age , double height, double weight){
        // Height here is in centimetres, because getBMI(height, weight) divides it by 100.
        double bmi = WeightUtils.getBMI(height, weight);
        double tempValue = WeightUtils.getBodyFatRate(bmi, sex, age );

        BigDecimal biBmi = new BigDecimal(tempValue);
        // Scale 2 with RoundingMode.UP rounds away from zero, so 17.101 becomes 17.11 and −3.201
        // becomes −3.21.
        biBmi = biBmi.setScale(2, RoundingMode.UP);

        return biBmi.doubleValue();

    }


    // 根据性别 年龄 计算体脂BFP
    public static double getBodyFatRate(double bmi, double sex, double age ){

        // 1 时男性， 0 为女性
        double sexData = 0 ;
        if( sex == 1 ){
            sexData = 1;
        }

        double tempValue;
        if( age <= 18 ){
            // 儿童公式：（1.51×BMI-0.70×年龄＋1.4），（1.51×BMI-0.70×年龄－2.2），女性用上面，男性用下面
            tempValue  = (1.51 * bmi - 0.70 * age) ;

            // Tests sex directly rather than sexData, so any value other than 1 takes the female
            // branch.
            if( sex != 1 ) {
                tempValue += 1.4;
            }else{
                tempValue -= 2.2;
            }
        }else{
            // 成人公式 (1.20×BMI＋0.23×年龄－5.4)，(1.20×BMI＋0.23×年龄－5.4－10.8×性别），女性用上面，男性用下面
             tempValue = (1.2 * bmi + 0.23 * age - 5.4) ;
             tempValue  -= sexData * 10.8;
        }

         BigDecimal biBmi = new BigDecimal(tempValue);
        biBmi = biBmi.setScale(2, RoundingMode.UP);

        tempValue = biBmi.doubleValue();

        return tempValue;

    }

    // 根据身高 体重 得到 bmi  公斤
    public static double getBMI( double weight){

        UserInfoBean user = SpUtils.getShareData("key_user_info", UserInfoBean.class);

        // 未设置身高时默认 1.75 米
        double height = 1.75;

        // A stored stature of 0, or no stored profile at all, keeps the 1.75 m default; otherwise
        // centimetres are turned into metres, so stature 180 with weight 81 gives 81 / 3.24 =
        // 25.0.
        if ( null == user || user.getStature() == 0 ){
        }else{
            height = (double) user.getStature() / 100;
        }

        return weight / ( height * height);
    }
    // 根据身高 体重 得到 bmi
    public static double getBMI(double height, double weight){
        
        // A height of 0 makes the divisor 0.0, which gives Infinity, or NaN when weight is also 0.
        return weight / (( height / 100) * (height/100));
    }

    // 根据BMI 得到 BFP 体脂百分比
    public static double getBodyFatRate(double bmi){

        UserInfoBean user = SpUtils.getShareData("key_user_info", UserInfoBean.class);

        // These defaults (age 20, male) are used when the profile, its sex or its birthday is
        // missing.
        int age = 20;
        boolean isMale = true;

        if( null == user
                || user.getSex() == 0 // 0:性别未设置
                || TextUtils.isEmpty(user.getBirthday())) // 生日为空 默认一个
        {

        }else {
            age = Integer.parseInt(DateUtils.getAge(user.getBirthday()));

            // Only sex 1 counts as male here; any other non-zero value is treated as female.
            if( user.getSex() != 1 ){ // 性别非男
                isMale = false;
            }
        }

        // 成人公式 (1.20×BMI＋0.23×年龄－5.4)，(1.20×BMI＋0.23×年龄－5.4－10.8×性别），女性用上面，男性用下面
        return 1.2 * bmi + 0.23 * age - 5.4 - (isMale? 1 : 0)* 10.8;

    }

    // 根据阻抗 和 公斤数 得到 BFP 体脂
    public static double getBodyFatRate(double impedanceIndex, double weight){

        UserInfoBean user = SpUtils.getShareData("key_user_info", UserInfoBean.class);

        boolean isFemale = false;

        // 脂肪百分比 男性 [体质指数=0.74×(身高)2/阻抗值＋0.82×体重]-44.74
        // 脂肪百分比 女性 [体质指数=0.74×(身高)2/阻抗值＋0.82×体重]-34.89
        int sex = 1 ;
        // With no profile, or sex 0, the value stays 1; only 2 counts as female below.
        if( null != user
                   && user.getSex() != 0 ){
             sex = user.getSex();
        }

        if( sex == 2){
            isFemale = true;
        }

        double perError = 44.74;
        if( isFemale ){
            perError = 34.89;
        }

        // For example, impedanceIndex 20 and weight 60 for a male give (14.8 + 49.2 − 44.74) / 60
        // × 100 ≈ 32.1.
        return (  impedanceIndex * 0.74 + 0.82 * weight - perError ) / weight * 100;

    }
}
