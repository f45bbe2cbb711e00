/*
 * Checks the live wallpaper Service and its Renderer under Robolectric: an engine is driven as the
 * system drives it, and the scene is read back from the rajawali objects. Settings come from the
 * "rajawalisharedprefs" file under shaptype, rotation, rspeed, distance and transparent. Tests
 * write them before start() to set the first scene, or change them mid-test, directly or through
 * Settings, to check what the next frame picks up. The renderer's first child is taken as the cube
 * and its second as the sphere.
 */
package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.animation.Animation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rajawali.BaseObject3D;
import rajawali.math.Number3D;
import rajawali.wallpaper.Wallpaper;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
	private Service service;
	private SharedPreferences prefs;
	private WallpaperService.Engine engine;
	private Renderer renderer;
	private BaseObject3D cube, sphere;

	@Before
	public void setUp() {
		service = Robolectric.setupService(Service.class);
		// Settings writes to this same file, so both sides see one set of values.
		prefs = service.getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE);
	}

	/** Drives the wallpaper as the system does: an engine is asked for and its surface created. */
	private void start() {
		// The calls come in the system's order: engine, then onCreate, then onSurfaceCreated. The
		// children are read only afterwards.
		engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		// The casts expect Service's engine to be Rajawali's WallpaperEngine and its renderer to
		// be this app's Renderer.
		renderer = (Renderer) ((Wallpaper.WallpaperEngine) engine).getRenderer();
		cube = renderer.getChildren().get(0);
		sphere = renderer.getChildren().get(1);
	}

	private void drawFrame() {
		// Each call draws one frame.
		engine.onSurfaceRedrawNeeded(engine.getSurfaceHolder());
	}

	@Test
	public void surfaceCreatedShowsTheTexturedCubeTurningAboutY() {
		start();
		// With nothing stored, the defaults are: cube shown, camera at z 4, blending on, and a
		// Y-axis turn of 7000 ms repeating forever on the cube. The hidden sphere still has its
		// one texture.
		assertTrue(cube.isVisible());
		assertFalse(sphere.isVisible());
		assertEquals(1, cube.getTextures().size());
		assertEquals(1, sphere.getTextures().size());
		assertEquals(4f, renderer.getCamera().getZ(), 0f);
		assertTrue(cube.isBlendingEnabled());
		assertEquals(Number3D.Axis.Y, renderer.anim.getAxis());
		assertEquals(7000, renderer.anim.getDuration());
		assertEquals(Animation.INFINITE, renderer.anim.getRepeatCount());
		assertSame(cube, renderer.anim.getTransformable3D());
		assertTrue(renderer.anim.isPlaying());
	}

	@Test
	public void settingsChooseShapeAxisSpeedDistanceAndTransparency() {
		// rspeed 0 gives an animation duration of 0, and distance 7 puts the camera at z 7.
		// transparent false turns blending off on both shapes.
		prefs.edit().putString("shaptype", "sphere").putString("rotation", "xaxis").putInt("rspeed", 0)
				.putInt("distance", 7).putBoolean("transparent", false).commit();
		start();
		assertTrue(sphere.isVisible());
		assertFalse(cube.isVisible());
		assertEquals(Number3D.Axis.X, renderer.anim.getAxis());
		assertEquals(0, renderer.anim.getDuration());
		assertEquals(7f, renderer.getCamera().getZ(), 0f);
		assertFalse(sphere.isBlendingEnabled());
		assertFalse(cube.isBlendingEnabled());
	}

	@Test
	public void eachFrameTurnsTheSphereBySpeedAboutItsAxis() {
		prefs.edit().putString("shaptype", "sphere").putInt("rspeed", 3).commit();
		start();
		drawFrame();
		drawFrame();
		// With no rotation stored the sphere turns about Y. Two frames at speed 3 give 6 degrees:
		// 2 × 3, so each frame adds the speed.
		assertEquals(6f, sphere.getRotY(), 0f);
		assertEquals(0f, sphere.getRotX(), 0f);

		prefs.edit().putString("rotation", "xaxis").commit();
		drawFrame();
		drawFrame();
		// After the switch, two frames give 3 on X rather than 6, and Y is back to 0. So one of
		// those frames resets the rotation instead of adding to it.
		assertEquals(3f, sphere.getRotX(), 0f);
		assertEquals(0f, sphere.getRotY(), 0f);
	}

	@Test
	public void aSettingsChangeOrBecomingVisibleRebuildsOnTheNextFrameOnce() {
		start();
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		Object texture = cube.getTextures().get(0);
		// These store the choices, but the scene is unchanged until the next frame, as the next
		// assert shows.
		settings.confirmed("Sphere");
		settings.confirmedRotaion("xaxis");
		assertTrue(cube.isVisible());

		drawFrame();
		assertTrue(sphere.isVisible());
		assertFalse(cube.isVisible());
		// The rebuild gives the cube a new texture object but still only one. The frame after it
		// keeps that texture, so one change rebuilds once.
		assertNotSame(texture, cube.getTextures().get(0));
		assertEquals(1, cube.getTextures().size());
		texture = cube.getTextures().get(0);
		drawFrame();
		assertSame(texture, cube.getTextures().get(0));

		settings.confirmed("Cube");
		drawFrame();
		assertTrue(cube.isVisible());
		// After switching back to the cube, its animation is about Y and playing again.
		assertEquals(Number3D.Axis.Y, renderer.anim.getAxis());
		assertTrue(renderer.anim.isPlaying());

		texture = sphere.getTextures().get(0);
		// Becoming visible also counts as a change: the next frame replaces the sphere's texture.
		engine.onVisibilityChanged(true);
		drawFrame();
		assertNotSame(texture, sphere.getTextures().get(0));
	}
}
