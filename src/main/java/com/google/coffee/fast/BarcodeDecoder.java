/*
 * Wraps a barcode decoder that lives in a plugin dex file: the constructor copies the plugin out
 * of the app's assets and loads its decoder class, and every later call reaches that class only
 * through reflection. Callers open a decoder instance with openDecoder, configure it through
 * setParams, enable it with startScan, hand image bytes to decodeAll or decodeFirst, and release
 * it with closeDecoder; decodeBitmap runs that whole sequence for one bitmap. The shared decoder
 * object is guarded by the static lock. The methods that call the plugin catch failures, report
 * them through ErrorReporter, and return false, null, -1 or nothing instead of throwing.
 */
package com.google.coffee.fast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.SparseIntArray;

import com.google.coffee.fast.util.AssetUtils;
import com.google.coffee.fast.util.CacheDirUtils;
import com.google.coffee.fast.util.ErrorReporter;
import com.google.coffee.fast.util.ImageUtils;
import com.google.coffee.fast.util.StringUtils;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class BarcodeDecoder {
    /**
     * Option values checked by setParams: OPTION_NONE and 1 are the only values it accepts for
     * symbology and PARAM_2 settings, and PARAM_7 or PARAM_8 are the only values for PARAM_5.
     */
    public static final int OPTION_NONE = 0;
    public static final int PARAM_1 = 1;
    public static final int PARAM_2 = 2;
    public static final int PARAM_3 = 3;
    public static final int PARAM_4 = 4;
    public static final int PARAM_5 = 5;
    public static final int PARAM_7 = 7;
    public static final int PARAM_8 = 8;

    /**
     * Public symbology codes 257 through 309, one per constant; the constructor registers this
     * whole range as supported, and symbologyMap translates each code into the id the plugin
     * expects.
     */
    public static final int SYMBOLOGY_257 = 257;
    public static final int SYMBOLOGY_258 = 258;
    public static final int SYMBOLOGY_259 = 259;
    public static final int SYMBOLOGY_260 = 260;
    public static final int SYMBOLOGY_261 = 261;
    public static final int SYMBOLOGY_262 = 262;
    public static final int SYMBOLOGY_263 = 263;
    public static final int SYMBOLOGY_264 = 264;
    public static final int SYMBOLOGY_265 = 265;
    public static final int SYMBOLOGY_266 = 266;
    public static final int SYMBOLOGY_267 = 267;
    public static final int SYMBOLOGY_268 = 268;
    public static final int SYMBOLOGY_269 = 269;
    public static final int SYMBOLOGY_270 = 270;
    public static final int SYMBOLOGY_271 = 271;
    public static final int SYMBOLOGY_272 = 272;
    public static final int SYMBOLOGY_273 = 273;
    public static final int SYMBOLOGY_274 = 274;
    public static final int SYMBOLOGY_275 = 275;
    public static final int SYMBOLOGY_276 = 276;
    public static final int SYMBOLOGY_277 = 277;
    public static final int SYMBOLOGY_278 = 278;
    public static final int SYMBOLOGY_279 = 279;
    public static final int SYMBOLOGY_280 = 280;
    public static final int SYMBOLOGY_281 = 281;
    public static final int SYMBOLOGY_282 = 282;
    public static final int SYMBOLOGY_283 = 283;
    public static final int SYMBOLOGY_284 = 284;
    public static final int SYMBOLOGY_285 = 285;
    public static final int SYMBOLOGY_286 = 286;
    public static final int SYMBOLOGY_287 = 287;
    public static final int SYMBOLOGY_288 = 288;
    public static final int SYMBOLOGY_289 = 289;
    public static final int SYMBOLOGY_290 = 290;
    public static final int SYMBOLOGY_291 = 291;
    public static final int SYMBOLOGY_292 = 292;
    public static final int SYMBOLOGY_293 = 293;
    public static final int SYMBOLOGY_294 = 294;
    public static final int SYMBOLOGY_295 = 295;
    public static final int SYMBOLOGY_296 = 296;
    public static final int SYMBOLOGY_297 = 297;
    public static final int SYMBOLOGY_298 = 298;
    public static final int SYMBOLOGY_299 = 299;
    public static final int SYMBOLOGY_300 = 300;
    public static final int SYMBOLOGY_301 = 301;
    public static final int SYMBOLOGY_302 = 302;
    public static final int SYMBOLOGY_303 = 303;
    public static final int SYMBOLOGY_304 = 304;
    public static final int SYMBOLOGY_305 = 305;
    public static final int SYMBOLOGY_306 = 306;
    public static final int SYMBOLOGY_307 = 307;
    public static final int SYMBOLOGY_308 = 308;
    public static final int SYMBOLOGY_309 = 309;

    /**
     * Asset name of the plugin file that loadPlugin copies into the cache directory and loads.
     */
    private static final String PLUGIN_NAME = "smoke-1.0.0";

    /**
     * Filled once by the static block at the end of the class; lookups use -1 as the default, so a
     * code with no entry yields -1.
     */
    private static SparseIntArray symbologyMap = new SparseIntArray();
    /**
     * Shared monitor for all calls into the plugin; being static, it serializes them across the
     * whole process. Java monitors are reentrant, so decodeBitmap can call the other locked
     * methods while already holding it.
     */
    private static Object lock = new Object();
    private static BarcodeDecoder instance = null;

    private DexClassLoader pluginLoader;
    /**
     * The plugin instance; it is non-null only between a successful getInstance in openDecoder and
     * closeDecoder, and most methods skip the plugin call while it is null.
     */
    private Object decoder = null;
    /**
     * Set by loadPlugin; if loading fails it stays null, and every reflective lookup on it then
     * throws NullPointerException, which the callers' catch blocks report.
     */
    private Class decoderClass = null;
    private Context appContext = null;
    /**
     * Public codes setParams treats as symbologies; the constructor fills it with 257 through 309,
     * 53 entries.
     */
    private ArrayList<Integer> supportedTypes = null;

    private String dexPath = null;
    private String optimizedDir = null;

    private BarcodeDecoder(Context context) {
        // Each entry point starts by resetting ErrorReporter, before any log or report that call
        // may make.
        ErrorReporter.reset();
        appContext = context.getApplicationContext();
        supportedTypes = new ArrayList<>();

        // The plugin must be loaded before anything else, since every other method goes through
        // decoderClass.
        loadPlugin();

        for (int sym = SYMBOLOGY_257; sym <= SYMBOLOGY_309; sym++) {
            supportedTypes.add(sym);
        }
    }

    /**
     * Lazily creates the single instance; only the first caller's application context is kept, so
     * the context passed on later calls is ignored.
     */
    public static BarcodeDecoder getInstance(Context context) {
        if (instance == null) {
            instance = new BarcodeDecoder(context);
        }
        return instance;
    }

    private void loadPlugin() {
        // The plugin asset is copied into the cache subdirectory, and that same directory receives
        // the optimized dex output; copyAsset returns the path of the copy.
        optimizedDir = CacheDirUtils.getDiskCacheDir(appContext, "plugin").getPath();
        dexPath = AssetUtils.copyAsset(appContext, PLUGIN_NAME, optimizedDir);
        // The native library path is the app's own, so native code the plugin loads is looked up
        // there. The app's class loader is the parent, so Android types such as Context resolve to
        // the same classes used in the reflective calls below.
        pluginLoader = new DexClassLoader(
                dexPath,
                optimizedDir,
                appContext.getApplicationInfo().nativeLibraryDir,
                appContext.getClassLoader()
        );
        try {
            decoderClass = pluginLoader.loadClass("com.briderex.decoder.Decoder");
        } catch (Exception e) {
            // A load failure is only printed, and decoderClass stays null.
            e.printStackTrace();
        }
    }

    public void closeDecoder() {
        synchronized (lock) {
            try {
                ErrorReporter.reset();
                // destroyInstance is static on the plugin class, hence invoke with a null
                // receiver; decoder is cleared only when that call returns normally.
                Method method = decoderClass.getDeclaredMethod("destroyInstance");
                method.invoke(null);
                decoder = null;
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                ErrorReporter.log("UnsatisfiedLinkError close");
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }

    public boolean startScan() {
        synchronized (lock) {
            try {
                ErrorReporter.reset();
                if (decoder != null) {
                    // Returns true only when a decoder exists and enableDecoding(true) ran without
                    // throwing; with no open decoder the result is false.
                    Method method = decoderClass.getDeclaredMethod("enableDecoding", boolean.class);
                    method.invoke(decoder, true);
                    return true;
                }
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                ErrorReporter.log("UnsatisfiedLinkError startScan");
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
            return false;
        }
    }

    public void stopScan() {
        synchronized (lock) {
            try {
                ErrorReporter.reset();
                if (decoder != null) {
                    // Mirrors startScan with false, and does nothing when no decoder is open.
                    Method method = decoderClass.getDeclaredMethod("enableDecoding", boolean.class);
                    method.invoke(decoder, false);
                }
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                ErrorReporter.log("UnsatisfiedLinkError stopScan");
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }

    public boolean setParams(int param, int value) {
        synchronized (lock) {
            ErrorReporter.reset();
            try {
                // Dispatches on param: a supported symbology code, PARAM_2 or PARAM_5; any other
                // param returns false. For example, setParams(260, 1) passes the value check, and
                // setSymbology maps 260 to plugin id 6 and calls setSymbology(6, 1) on the
                // decoder.
                if (supportedTypes.contains(param)) {
                    if (value != OPTION_NONE && value != 1) {
                        return false;
                    }
                    return setSymbology(param, value);
                }
                // PARAM_2 accepts only 0 or 1 and sets the plugin's security level.
                if (param == PARAM_2) {
                    if (value != OPTION_NONE && value != 1) {
                        return false;
                    }
                    return setSecurityLevel(value);
                }
                // PARAM_5 accepts only 7 or 8, the values of PARAM_7 and PARAM_8, so
                // setParams(PARAM_5, 3) returns false without calling the plugin.
                if (param == PARAM_5) {
                    if (value != PARAM_7 && value != PARAM_8) {
                        return false;
                    }
                    return setRegionMode(value);
                }
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                ErrorReporter.log("UnsatisfiedLinkError setParams");
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
            return false;
        }
    }

    public boolean openDecoder(int width, int height) {
        synchronized (lock) {
            try {
                ErrorReporter.reset();
                // checkSelfPermission exists only from API 23; below that, permissions are granted
                // at install time, so the check is skipped. Without the permission, no decoder is
                // created and the method returns false.
                if (Build.VERSION.SDK_INT < 23 || appContext.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    Method method = decoderClass.getDeclaredMethod("getInstance", Context.class);
                    // getInstance is static and receives the application context; a null result
                    // leaves decoder null and the method returns false.
                    decoder = method.invoke(null, appContext);
                    if (decoder == null) return false;
                    Method methodLicense = decoderClass.getDeclaredMethod("initLicense", int.class, int.class);
                    // decoder stays assigned even when initLicense returns false. A null Boolean
                    // would throw NullPointerException on unboxing, which is caught, reported and
                    // turned into false.
                    return (Boolean) methodLicense.invoke(decoder, width, height);
                }
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                ErrorReporter.log("UnsatisfiedLinkError open");
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
            return false;
        }
    }

    public void setDecoderRegion(int x, int y, int width, int height) {
        synchronized (lock) {
            try {
                ErrorReporter.reset();
                if (decoder != null) {
                    // Forwards the rectangle unchanged to setImageRoi; no bounds are checked here.
                    Method method = decoderClass.getDeclaredMethod("setImageRoi", int.class, int.class, int.class, int.class);
                    method.invoke(decoder, x, y, width, height);
                }
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                ErrorReporter.log("UnsatisfiedLinkError setDecoderRegion");
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }

    /**
     * Passes 1 as maxBarcodes and returns the first string; it returns null when decodeAll returns
     * null or an empty array.
     */
    public String decodeFirst(byte[] data) {
        String[] array = decodeAll(data, 1);
        if (array != null && array.length > 0) return array[0];
        return null;
    }

    public String[] decodeAll(byte[] data, int maxBarcodes) {
        synchronized (lock) {
            try {
                ErrorReporter.reset();
                // Null comes back when no decoder is open, when decode returns null, or when any
                // call fails, so a null result does not tell these cases apart.
                if (decoder == null) return null;

                long startTime = System.currentTimeMillis();
                Method method = decoderClass.getDeclaredMethod("decode", byte[].class, int.class);
                Object[] resultsObj = (Object[]) method.invoke(decoder, data, maxBarcodes);
                long endTime = System.currentTimeMillis();

                if (resultsObj == null) return null;

                String[] results = new String[resultsObj.length];
                for (int i = 0; i < results.length; i++) {
                    // Each result object is read reflectively through its byteBarcodeData field,
                    // and StringUtils turns those bytes into the string; the results keep the
                    // plugin's order.
                    byte[] byteData = (byte[]) resultsObj[i].getClass().getDeclaredField("byteBarcodeData").get(resultsObj[i]);
                    results[i] = StringUtils.bytesToString(byteData);
                }
                return results;
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                ErrorReporter.log("UnsatisfiedLinkError decodeImage");
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
            return null;
        }
    }

    /**
     * Runs a one-shot decode: converts the bitmap to NV21, opens a decoder sized to the bitmap,
     * enables it and decodes the first barcode. If openDecoder creates no decoder, decodeFirst
     * yields null.
     */
    public String decodeBitmap(final Bitmap bitmap) {
        synchronized (lock) {
            try {
                ErrorReporter.reset();
                if (bitmap == null) {
                    ErrorReporter.log("bitmap is null");
                    return null;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                byte[] yuvData = ImageUtils.bitmapToNv21(bitmap);

                openDecoder(width, height);
                startScan();
                String result = decodeFirst(yuvData);
                return result;

            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                ErrorReporter.log("UnsatisfiedLinkError decodeImage");
            } catch (Exception e) {
                ErrorReporter.report(e);
            } finally {
                if (bitmap != null) {
                    bitmap.recycle();
                }
                closeDecoder();
            }
            return null;
        }
    }

    /**
     * setRegionMode, setSecurityLevel and setSymbology take no lock themselves; setParams calls
     * them while holding lock. Each returns false when no decoder is open or the plugin call
     * fails.
     */
    private boolean setRegionMode(int value) {
        try {
            ErrorReporter.reset();
            if (decoder != null) {
                Method method = decoderClass.getDeclaredMethod("setRegionMode", int.class);
                method.invoke(decoder, value);
                return true;
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return false;
    }

    private boolean setSecurityLevel(int value) {
        try {
            ErrorReporter.reset();
            if (decoder != null) {
                Method method = decoderClass.getDeclaredMethod("setSecurityLevel", int.class);
                method.invoke(decoder, value);
                return true;
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return false;
    }

    private boolean setSymbology(int symbology, int value) {
        try {
            ErrorReporter.reset();
            if (decoder != null) {
                // Translates the public code into the plugin id; a code with no entry yields -1,
                // and the method returns false without calling the plugin.
                int internalId = symbologyMap.get(symbology, -1);
                if (internalId != -1) {
                    Method method = decoderClass.getDeclaredMethod("setSymbology", int.class, int.class);
                    method.invoke(decoder, internalId, value);
                    return true;
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return false;
    }

    /**
     * Reads the plugin's value for one symbology through the same mapping. It returns -1 when
     * there is no decoder, no mapping or a failure, so that case looks the same as a plugin value
     * of -1.
     */
    private int getSymbology(int symbology) {
        try {
            ErrorReporter.reset();
            if (decoder != null) {
                int internalId = symbologyMap.get(symbology, -1);
                if (internalId != -1) {
                    Method method = decoderClass.getDeclaredMethod("getSymbologyValue", int.class);
                    return (Integer) method.invoke(decoder, internalId);
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return -1;
    }

    /**
     * Returns -1 when no decoder is open or the call fails.
     */
    private int getSecurityLevel() {
        try {
            ErrorReporter.reset();
            if (decoder != null) {
                Method method = decoderClass.getDeclaredMethod("getSecurityLevel");
                return (Integer) method.invoke(decoder);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return -1;
    }

    /**
     * Returns -1 when no decoder is open or the call fails.
     */
    private int getRegionMode() {
        try {
            ErrorReporter.reset();
            if (decoder != null) {
                Method method = decoderClass.getDeclaredMethod("getRegionMode");
                return (Integer) method.invoke(decoder);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return -1;
    }

    static {
        // Every code from 257 through 309 gets exactly one plugin id here, matching
        // supportedTypes. The ids do not follow code order: for example, 257 maps to 53 and 271
        // maps to 1.
        symbologyMap.put(SYMBOLOGY_257, 53);
        symbologyMap.put(SYMBOLOGY_258, 2);
        symbologyMap.put(SYMBOLOGY_259, 3);
        symbologyMap.put(SYMBOLOGY_260, 6);
        symbologyMap.put(SYMBOLOGY_261, 4);
        symbologyMap.put(SYMBOLOGY_262, 8);
        symbologyMap.put(SYMBOLOGY_263, 11);
        symbologyMap.put(SYMBOLOGY_264, 36);
        symbologyMap.put(SYMBOLOGY_265, 12);
        symbologyMap.put(SYMBOLOGY_266, 15);
        symbologyMap.put(SYMBOLOGY_267, 17);
        symbologyMap.put(SYMBOLOGY_268, 33);
        symbologyMap.put(SYMBOLOGY_269, 10);
        symbologyMap.put(SYMBOLOGY_270, 19);
        symbologyMap.put(SYMBOLOGY_271, 1);
        symbologyMap.put(SYMBOLOGY_272, 5);
        symbologyMap.put(SYMBOLOGY_273, 7);
        symbologyMap.put(SYMBOLOGY_274, 9);
        symbologyMap.put(SYMBOLOGY_275, 13);
        symbologyMap.put(SYMBOLOGY_276, 14);
        symbologyMap.put(SYMBOLOGY_277, 16);
        symbologyMap.put(SYMBOLOGY_278, 18);
        symbologyMap.put(SYMBOLOGY_279, 20);
        symbologyMap.put(SYMBOLOGY_280, 21);
        symbologyMap.put(SYMBOLOGY_281, 22);
        symbologyMap.put(SYMBOLOGY_282, 23);
        symbologyMap.put(SYMBOLOGY_283, 24);
        symbologyMap.put(SYMBOLOGY_284, 25);
        symbologyMap.put(SYMBOLOGY_285, 26);
        symbologyMap.put(SYMBOLOGY_286, 27);
        symbologyMap.put(SYMBOLOGY_287, 28);
        symbologyMap.put(SYMBOLOGY_288, 29);
        symbologyMap.put(SYMBOLOGY_289, 30);
        symbologyMap.put(SYMBOLOGY_290, 31);
        symbologyMap.put(SYMBOLOGY_291, 32);
        symbologyMap.put(SYMBOLOGY_292, 34);
        symbologyMap.put(SYMBOLOGY_293, 35);
        symbologyMap.put(SYMBOLOGY_294, 37);
        symbologyMap.put(SYMBOLOGY_295, 38);
        symbologyMap.put(SYMBOLOGY_296, 39);
        symbologyMap.put(SYMBOLOGY_297, 40);
        symbologyMap.put(SYMBOLOGY_298, 41);
        symbologyMap.put(SYMBOLOGY_299, 42);
        symbologyMap.put(SYMBOLOGY_300, 43);
        symbologyMap.put(SYMBOLOGY_301, 44);
        symbologyMap.put(SYMBOLOGY_302, 45);
        symbologyMap.put(SYMBOLOGY_303, 46);
        symbologyMap.put(SYMBOLOGY_304, 47);
        symbologyMap.put(SYMBOLOGY_305, 48);
        symbologyMap.put(SYMBOLOGY_306, 49);
        symbologyMap.put(SYMBOLOGY_307, 50);
        symbologyMap.put(SYMBOLOGY_308, 51);
        symbologyMap.put(SYMBOLOGY_309, 52);
    }
}
