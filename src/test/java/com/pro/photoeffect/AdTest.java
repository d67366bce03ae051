/*
 * Checks the app's ad layer under Robolectric from three sides: the editor's two ad placements,
 * AdPlatformFactory's choice of wrapper class for each platform name, and ADError.checkError's
 * mapping of numeric codes to error kinds. Ad results arrive later through the main looper, so the
 * first two tests pump it with waitUntil before they assert. Every load in these tests is expected
 * to end in a network error, and that is what the assertions look for.
 */
package com.pro.photoeffect;

import static com.pro.photoeffect.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.core.corelibrary_v2.ad.ADInterface;
import com.core.corelibrary_v2.ad.ADListener;
import com.core.corelibrary_v2.ad.AdmobAD;
import com.core.corelibrary_v2.ad.FacebookAD;
import com.core.corelibrary_v2.ad.IronSourceAD;
import com.core.corelibrary_v2.ad_error.ADError;
import com.core.corelibrary_v2.bean.ADBean;
import com.core.corelibrary_v2.bean.AdPlatformFactory;
import com.facebook.ads.AdView;
import com.pro.photoeffect.activity.PhotoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Job 10: the ad placements, the platform factory and the error mapping. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * The message each failed placement is expected to log under the "CoreSDK" tag.
     */
    private static final String NETWORK = "由于网络连接，广告请求失败";

    @Test
    public void editorLoadsBothPlacementsThroughTheirWrappersAndLogsTheNetworkFailure() {
        // The path "none" is not a real photo; this test looks only at the ad placements the
        // editor sets up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class).putExtra("imagurl", "none");
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
        // Two entries are expected, one for each placement, and the loop keeps running the looper
        // until both have arrived.
        waitUntil(() -> ShadowLog.getLogsForTag("CoreSDK").size() == 2);
        assertEquals(NETWORK, ShadowLog.getLogsForTag("CoreSDK").get(0).msg);
        assertEquals(NETWORK, ShadowLog.getLogsForTag("CoreSDK").get(1).msg);
        // The banner's platform view must already sit in ll_ad as its first child, even though its
        // load failed.
        assertTrue(((ViewGroup) activity.findViewById(R.id.ll_ad)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void factoryPicksTheWrapperByPlatformAndGivesNoAdForAnUnknownOne() {
        Context context = RuntimeEnvironment.getApplication();
        List<ADError> errors = new ArrayList<>();
        // Keeps only the errors, in the order they arrive, so that the errors can be matched to
        // the loads by index.
        ADListener listener = new ADListener() {
            public void onLoaded() {
            }

            public void onError(ADError error) {
                errors.add(error);
            }

            public void onClosed() {
            }
        };
        // The two arrays are parallel: platform name i must give wrapper class i.
        String[] platforms = {"admob", "facebook", "ironsource"};
        Class<?>[] wrappers = {AdmobAD.class, FacebookAD.class, IronSourceAD.class};
        for (int i = 0; i < platforms.length; i++) {
            ADInterface ad = AdPlatformFactory.INSTANCE.initAdPlatform(context, new ADBean(platforms[i], "unit"), null, listener);
            assertEquals(wrappers[i], ad.getClass());
            ad.load();
        }
        // Each of the three loads must report exactly one error.
        waitUntil(() -> errors.size() == 3);
        for (int i = 0; i < platforms.length; i++) {
            // This step relies on the errors arriving in load order. Each error must be a
            // NetworkError that carries the lowercase platform name it was created with.
            assertEquals(platforms[i], ((ADError.NetworkError) errors.get(i)).getPlatform());
        }
        // Platform names are matched exactly, so "Admob" with a capital A gives no ad, and so does
        // a null bean.
        assertNull(AdPlatformFactory.INSTANCE.initAdPlatform(context, new ADBean("Admob", "unit"), null, listener));
        assertNull(AdPlatformFactory.INSTANCE.initAdPlatform(context, null, null, listener));
    }

    @Test
    public void checkErrorMapsBothCodeRangesAndNamesTheRest() {
        // Two code ranges are in use, 0 to 3 and 1000 upward, plus a few single codes. For
        // example, 2 maps to NetworkError and 1002 maps to FrequentlyError. The platform is
        // "admob" in every call, so only the code decides the kind.
        Integer[] codes = {0, 1, 2, 3, 1000, 1001, 1002, 2001, 509, 606, 520};
        Class<?>[] kinds = {ADError.SDKError.class, ADError.InvalidError.class, ADError.NetworkError.class,
                ADError.NotFillError.class, ADError.NetworkError.class, ADError.NotFillError.class,
                ADError.FrequentlyError.class, ADError.SDKError.class, ADError.NotFillError.class,
                ADError.NotFillError.class, ADError.NetworkError.class};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(kinds[i], ADError.Companion.checkError(codes[i], "admob").getClass());
        }
        // Code 505 from "ironsource" has its own fixed message.
        ADError error = ADError.Companion.checkError(505, "ironsource");
        assertEquals("未设置IronSource key", error.getMessage(error));
        // A code outside every mapping, and also a null code, is described as the platform name
        // and the code joined by a space, for example "admob 42".
        error = ADError.Companion.checkError(42, "admob");
        assertEquals("admob 42", error.getMessage(error));
        error = ADError.Companion.checkError(null, "admob");
        assertEquals("admob null", error.getMessage(error));
    }
}
