/*
 * Captures a repository, two doubles and nine strings at construction and acts as an RxJava
 * Function over ResponseOnboardingStart values. apply forwards every captured value in constructor
 * order, followed by the incoming response, to IncodeWelcomeRepository.sendGeolocationAfterResume
 * and returns that call's result.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import io.reactivex.functions.Function;

public final /* synthetic */ class OnboardingStartMapper implements Function {
    public final IncodeWelcomeRepository repository;
    public final double firstValue;
    public final double secondValue;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;
    public final String ninthText;

    public OnboardingStartMapper(IncodeWelcomeRepository incodeWelcomeRepository, double d, double d2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        this.repository = incodeWelcomeRepository;
        this.firstValue = d;
        this.secondValue = d2;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.fourthText = str4;
        this.fifthText = str5;
        this.sixthText = str6;
        this.seventhText = str7;
        this.eighthText = str8;
        this.ninthText = str9;
    }

    @Override
    public Object apply(Object obj) {
        // The input is cast to ResponseOnboardingStart, so an upstream that emits any other type
        // fails here with ClassCastException; the captured values are reused unchanged for every
        // item.
        return this.repository.sendGeolocationAfterResume(this.firstValue, this.secondValue, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.seventhText, this.eighthText, this.ninthText, (ResponseOnboardingStart) obj);
    }
}
