package com.solvonex.walls3d.singleton;

import java.util.ArrayList;

/** Picture URL lists shared between screens. */
public class AppData {
    public static final ArrayList<String> urlM = new ArrayList<>();
    public static final ArrayList<String> urlO = new ArrayList<>();
}
