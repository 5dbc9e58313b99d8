package com.dalvonor.kuaiqian.model.event;

/** The server asks the user to log in again. */
public class LoginEvent {
}
