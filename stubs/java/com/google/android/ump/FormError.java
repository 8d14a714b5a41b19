// Stand-in for the User Messaging Platform's FormError: why consent could not be gathered.
package com.google.android.ump;

public class FormError {
}
