package com.pridalin.myfrenchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends ScreenTest {
    @Test
    public void launcherOpensCategoryWithLearnAndWrite() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Category.class.getName(), launch.getComponent().getClassName());

        Activity category = Robolectric.buildActivity(Category.class, launch).setup().get();
        click(category, "learnbutton");
        assertOpened(category, LearnIndex.class);
        click(category, "writebutton");
        assertOpened(category, WriteIndex.class);
    }

    @Test
    public void learnIndexOpensEachLearningScreenAndGoesBackToCategory() {
        Activity menu = Robolectric.setupActivity(LearnIndex.class);
        click(menu, "animalsbutton");
        assertOpened(menu, AnimalLearning.class);
        click(menu, "fruitsbutton");
        assertOpened(menu, FruitLearning.class);
        click(menu, "vegetablesbutton");
        assertOpened(menu, VegLearning.class);
        click(menu, "backbutton");
        assertOpened(menu, Category.class);

        menu.onBackPressed();
        assertOpened(menu, Category.class);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void writeIndexOpensEachWritingScreenAndGoesBackToCategory() {
        Activity menu = Robolectric.setupActivity(WriteIndex.class);
        click(menu, "abcbutton");
        assertOpened(menu, Writing.class);
        click(menu, "numbersbutton");
        assertOpened(menu, NumberWriting.class);
        click(menu, "animalsbutton");
        assertOpened(menu, AnimalWriting.class);
        click(menu, "fruitsbutton");
        assertOpened(menu, FruitWriting.class);
        click(menu, "vegetablesbutton");
        assertOpened(menu, VegWriting.class);
        click(menu, "backbutton");
        assertOpened(menu, Category.class);

        menu.onBackPressed();
        assertOpened(menu, Category.class);
        assertTrue(menu.isFinishing());
    }
}
