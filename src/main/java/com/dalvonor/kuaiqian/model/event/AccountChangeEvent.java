package com.dalvonor.kuaiqian.model.event;

/** The member logged in has changed (logged in, out, or switched): pages showing member content load it again. */
public class AccountChangeEvent {
}
