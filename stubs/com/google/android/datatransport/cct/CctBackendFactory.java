/*
 * Stands in for the datatransport library's CCT backend factory, which no registry here serves.
 */
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
