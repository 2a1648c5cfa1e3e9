/*
 * Declares an empty class with no fields or methods.
 */
package com.milevio.sdk;

class UnusedHolder {
}
