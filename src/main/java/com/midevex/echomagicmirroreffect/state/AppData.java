package com.midevex.echomagicmirroreffect.state;

import android.net.Uri;

import com.midevex.echomagicmirroreffect.c.AppInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Values shared between the screens: the picked image, the eraser's caller and the app lists.
 */
public final class AppData {
    /**
     * These statics live as long as the process and survive across screens and tests.
     */
    public static boolean frameDeletePending, fromEditing, isFromCamera;
    public static File capturedImageFile;
    public static Uri selectedImageUri;
    public static ArrayList<String> installedPackages;
    public static ArrayList serverAppList, serverAppExtraList;
    /**
     * These start empty so callers can add at once. The other lists start null.
     */
    public static ArrayList<AppInfo> homeApps = new ArrayList<>(), sharedApps = new ArrayList<>();
    public static ArrayList<String> shareAppNames = new ArrayList<>(), shareAppColors = new ArrayList<>();
}
