/*
 * Carries one mutable event name; data-class equality compares only that name.
 */
package com.sy277.app.bus

data class CertificationEvent(var eventName: String)
