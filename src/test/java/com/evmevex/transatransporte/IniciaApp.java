/*
 * Runs the app rather than checking it. It boots MainActivity with native graphics at a fixed 360
 * by 640 dp xhdpi configuration and waits on the main looper until the news list has rows. It then
 * walks the first fragment's views and the adapter's rows for the printout. Finally it renders the
 * window's decor view into a bitmap and saves it as a PNG in the folder named by the system
 * property screenshot.dir.
 */
package com.evmevex.transatransporte;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): runs the app as a user starts it, with the news stand-in of stubs/ up,
 * prints what the first screen shows and writes it to target/inicio.png. Left out of the tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IniciaApp extends TesteBase {

    @Test
    public void inicia() throws Exception {
        MainActivity activity = iniciaApp();
        ListView lista = activity.findViewById(R.id.list);
        // espera gives up after ten seconds without failing; the loop below then simply prints no
        // news.
        espera(() -> lista.getAdapter().getCount() > 0);

        ViewPager pager = activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("Aba: " + pager.getAdapter().getPageTitle(i));
        }
        // imprimeTextos walks that fragment's view tree depth first, so texts print in layout
        // order.
        imprimeTextos(activity.getSupportFragmentManager().getFragments().get(0).getView());
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            // Builds a fresh row for each item with a null convertView, independent of which rows
            // the ListView has laid out on screen.
            View linha = lista.getAdapter().getView(i, null, lista);
            System.out.println("Notícia: " + ((TextView) linha.findViewById(R.id.titulo)).getText()
                    + " (" + ((TextView) linha.findViewById(R.id.data)).getText() + ")");
        }

        View decor = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view. At 360 dp and xhdpi (2 px per dp) the width
        // is 720 px. NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // If screenshot.dir is unset, the path starts with the text null.
        try (FileOutputStream saida = new FileOutputStream(System.getProperty("screenshot.dir") + "/inicio.png")) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Tela: target/inicio.png");
    }

    private static void imprimeTextos(View v) {
        // Recursion is depth first. A Button also prints, being a TextView, and views that are
        // neither type are skipped.
        if (v instanceof TextView) {
            System.out.println("Texto: " + ((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                imprimeTextos(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
