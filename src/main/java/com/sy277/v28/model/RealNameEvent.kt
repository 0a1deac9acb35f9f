/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.sy277.v28.model

class RealNameEvent {
}
