package com.solvonex.walls3d.model;

/** What a row of the home grid holds: a picture or an ad. */
public enum RowType {
    NORMAL,
    ADS
}
