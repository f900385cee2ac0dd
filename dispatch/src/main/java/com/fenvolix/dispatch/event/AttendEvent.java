/*
 * Has no fields, so only its type can carry any meaning.
 */
package com.fenvolix.dispatch.event;

public class AttendEvent {
}
