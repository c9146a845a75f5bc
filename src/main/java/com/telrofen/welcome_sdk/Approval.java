package com.telrofen.welcome_sdk;

public class Approval {

    public int value;
}
