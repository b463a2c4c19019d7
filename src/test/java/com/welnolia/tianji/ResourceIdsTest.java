package com.welnolia.tianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The generated R keeps the numbers that the first commit's R.java and R$dimen.java give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {
    @Test
    public void pinnedIdsResolveToTheirResources() throws Exception {
        assertEquals(2131689602, R.mipmap.img_1);
        assertEquals(2131820548, R.raw.wish);
        assertEquals(2131951929, R.style.Dialog_FullScreen);
        assertEquals(2131165367, R.dimen.dimen_0_1dp);

        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertNotNull(res.getDrawable(R.mipmap.img_1, null));
        try (InputStream in = res.openRawResource(R.raw.wish)) {
            assertEquals('R', in.read());
        }
        float density = res.getDisplayMetrics().density;
        assertEquals(12 * density, res.getDimension(R.dimen.dimen_12dp), 0.01f);
        assertEquals(-10 * density, res.getDimension(R.dimen.dimen_m_10dp), 0.01f);
        assertEquals("Dialog.FullScreen", res.getResourceEntryName(R.style.Dialog_FullScreen).replace('_', '.'));
    }
}
