package com.brirolor.soufit.event;

public class OtaStatusEvent {
}
