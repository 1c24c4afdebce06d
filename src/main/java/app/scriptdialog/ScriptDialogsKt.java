/*
 * Builds the script-management screens as composable functions: a manager screen with a header bar
 * over a script list, an editor for one script's text, an import form, and the rows and buttons
 * they share. ScriptManagerScreen places ScriptManagerContent above ScriptList, and ScriptList
 * renders RBScript items and shows a dialog while one is selected. ScriptEditView and ImportDialog
 * each pair a button row (SaveButtonRow or ImportButtons) with LabeledTextField over one shared
 * text state. Functions that need a ScriptListViewModel fetch it from the current
 * ViewModelStoreOwner and throw IllegalStateException when none is present. Each function folds
 * per-parameter change bits into an int, and when composer.r() is non-null it stores a lambda
 * built from its original arguments in that scope.
 */
package app.scriptdialog;

import app.actions.EditActionLambda;

import app.chapters.ButtonContentLambda;
import app.chapters.ContentLambda2;
import app.chapters.ScriptListItemLambda;
import app.chapters.ScriptListLambda;
import app.chapters.SwitchedAction;

import app.dialogs.ReaderMenuButton;

import app.drawing.DrawBehindLambda;

import app.fetch.FetchCoordinator;

import app.items.ItemClickLambda;

import app.login.LoginScreenContent;

import app.navigation.NavigationLocals;

import app.reader.ui.ComposableBlocks;
import app.reader.ui.ComposeTextLambda;
import app.reader.ui.ComposeTextLambda2;
import app.reader.ui.GroupToggleAction;
import app.reader.ui.HintTextLambda;
import app.reader.ui.ReaderSuspendLambda;

import app.reader.ui2.MenuButtonContent;

import app.scripts.ScriptsList;

import app.search.SearchDialogs;

import I2.v_2;

import L0.S_2;

import X.h2_2;
import X.i1_2;
import X.y_2;

import a0.U0_2;
import a0.X_2;
import a0.l_2;
import a0.n0_2;
import a0.q_2;
import a0.r_2;
import a0.s0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.a0_2;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.RBScript;

import java.util.List;
import java.util.WeakHashMap;

import o0.o_2;

import t.i0_2;

import v0.j_2;
import v0.p_2;

import x5.k_2;
import x5.w_2;

import z.A0_2;
import z.E_2;
import z.L0_2;
import z.Q_2;
import z.g0_2;
import z.r0_2;
import z.u_2;
import z.v0_2;
import z.w0_2;

/**
 * Holds only static members and is abstract, so it is never instantiated.
 */
public abstract class ScriptDialogsKt {
	
	/**
	 * Shared button contents. The two edit entries feed SaveButtonRow, the two manager entries
	 * feed ScriptManagerContent, and the two import entries feed ImportButtons. Because they are
	 * static, every call reuses the same objects.
	 */
	public static final i0.e editBackButtonContent = new i0.e(-1652252502, new ButtonContentLambda(25), false);
	public static final i0.e editSaveButtonContent = new i0.e(-1623006765, new ButtonContentLambda(26), false);
	public static final i0.e managerBackButtonContent = new i0.e(-245411805, new ButtonContentLambda(27), false);
	public static final i0.e managerMenuButtonContent = new i0.e(-521581544, new ButtonContentLambda(28), false);
	public static final i0.e extraButtonContent = new i0.e(710192607, new ButtonContentLambda(29), false);
	public static final i0.e actionButtonContent = new i0.e(1120802973, new ActionButtonContent(0), false);
	/**
	 * Passed as the icon of the selected-script dialog in ScriptList.
	 */
	public static final i0.e dialogIcon = new i0.e(-1859819784, new SearchDialogs(1), false);
	public static final i0.e importDismissButtonContent = new i0.e(175579937, new ActionButtonContent(1), false);
	public static final i0.e importSaveButtonContent = new i0.e(-153285544, new ActionButtonContent(2), false);
	public static final FetchCoordinator fetchCoordinator = new FetchCoordinator(0);
	
	/**
	 * Shows an editor column with SaveButtonRow on top and LabeledTextField below, both bound to
	 * one text state. A flags value of 1 marks initialText as defaulted, which makes the text the
	 * empty string. The viewModel argument is only kept on the branch that reuses earlier
	 * arguments; on the other branch the model always comes from the owner.
	 */
	public static final void ScriptEditView(String initialText, X_2 showEditView, ScriptListViewModel viewModel, q_2 composer, int changed, int flags) {
		k_2.e(showEditView, "showEditView");
		composer.Z(1424901967);
		// Each parameter owns a three-bit slot in the change ints, with the text in 0xe. A
		// defaulted text gets 6, so it is never compared. Otherwise composer.f picks 4 for a new
		// value and 2 for the same one.
		int textDefault = flags & 1;
		int dirty;
		String text;
		if(textDefault != 0) {
			dirty = changed | 6;
			text = initialText;
		}
		else {
			text = initialText;
			dirty = changed | (composer.f(initialText) ? 4 : 2);
		}
		// The 0x80 bit gives the viewModel slot a fixed non-4 value. Example: changed 0x10 with
		// the same text gives 2|0x10|0x80 = 0x92 = 146, so the second argument to O is false.
		// Changed 0 with a new text gives 0x84, so it is true.
		int dirtyAll = dirty | 0x80;
		ScriptListViewModel model;
		if(composer.O(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
			composer.T();
			if((changed & 1) != 0 && !composer.y()) {
				composer.R();
				model = viewModel;
			}
			else {
				// The empty-string default is applied only here, before it seeds the text state
				// below.
				text = textDefault != 0 ? "" : text;
				a0_2 owner = W1.a_2.a(composer);
				if(owner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}
				// Extras come from the owner itself when it is an androidx.lifecycle.k_2;
				// otherwise V1.a_2.b is used.
				V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
				model = (ScriptListViewModel) v_2.E(w_2.a(ScriptListViewModel.class), owner, null, extras, composer);
			}
			composer.q();
			Object cached = composer.L();
			a0.e empty = l_2.a;
			// The state is created only when the stored value is the empty marker, which happens
			// on the first pass. Later passes reuse it, so a different initialText does not reset
			// the stored text.
			if(cached == empty) {
				cached = r_2.x(text);
				composer.i0(cached);
			}
			X_2 textState = (X_2) cached;
			Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
			E_2 fillMaxSize = A0_2.c;
			WeakHashMap insetsCache = L0_2.w;
			o0.r_2 modifier = z.b_2.w(fillMaxSize, z.b_2.j(Q_2.e(composer).l, composer));
			z.w_2 columnPolicy = u_2.a(z.h.c, o0.c_2.w, composer, 0);
			int hashCode = Long.hashCode(composer.T);
			n0_2 localMap = composer.l();
			o0.r_2 materialized = o0.a_2.c(composer, modifier);
			N0.h.b.getClass();
			N0.f_2 factory = N0.g_2.b;
			// emit the column layout node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			r_2.D(composer, columnPolicy, N0.g_2.f);
			r_2.D(composer, localMap, N0.g_2.e_2);
			r_2.v(composer, hashCode, N0.g_2.g);
			r_2.z(composer, N0.g_2.h);
			r_2.D(composer, materialized, N0.g_2.d);
			// The save callback captures textState, context, model and showEditView. It is rebuilt
			// only when model or context report a change or nothing is stored yet. Both h calls
			// run because the single bar operator does not short-circuit.
			boolean depsChanged = composer.h(model) | composer.h(context);
			Object saveCached = composer.L();
			if(depsChanged || saveCached == empty) {
				EditActionLambda saveLambda = new EditActionLambda(textState, context, model, showEditView, 7);
				composer.i0(saveLambda);
				saveCached = saveLambda;
			}
			// Passing 6 fills the showEditView slot, so SaveButtonRow does not compare it and
			// builds its back wrapper only once. saveAction is still compared there.
			SaveButtonRow(showEditView, (w5.a_2) saveCached, composer, 6);
			// Flags 2 makes LabeledTextField substitute its default label for the null passed
			// here. The changed value of 6 marks the text state as not to be compared.
			LabeledTextField(textState, null, composer, 6, 2);
			composer.p(true);
		}
		else {
			composer.R();
			model = viewModel;
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			// Built from the caller's original changed and flags rather than the computed bits,
			// together with the resolved text and model.
			scope.d = new ContentLambda2(text, showEditView, model, changed, flags, 9);
		}
	}
	
	/**
	 * Draws a 44-high bar with a back button, a title given weight 1.0 and a save button. Each
	 * button gets a wrapper callback: SwitchedAction(16) around saveAction, and B.o_2(19) around
	 * showEditView. A wrapper is rebuilt only when its parameter's slot reads 4 or nothing is
	 * stored yet.
	 */
	public static final void SaveButtonRow(X_2 showEditView, w5.a_2 saveAction, q_2 composer, int changed) {
		k_2.e(showEditView, "showEditView");
		k_2.e(saveAction, "saveAction");
		composer.Z(-373300866);
		int dirty;
		// Slot bits are computed only when the caller left them zero. A caller value of 6 is kept
		// unchanged.
		if((changed & 6) == 0) {
			dirty = changed | (composer.f(showEditView) ? 4 : 2);
		}
		else {
			dirty = changed;
		}
		int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(saveAction) ? 32 : 16) : dirty;
		// Example from ScriptEditView: changed is 6. An unchanged saveAction adds 16, giving 22,
		// and 22 & 0x13 = 18, so the second argument to O is false. A new saveAction adds 32,
		// giving 38, and 38 & 0x13 = 2, so it is true.
		if(composer.O(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
			o0.i_2 centerVertically = o0.c_2.u;
			// The same 44 sets the row height and also feeds buttonWidth and saveModifier for both
			// buttons.
			float barHeight = 44;
			o_2 modifierCompanion = o_2.k;
			o0.r_2 rowModifier = A0_2.d(modifierCompanion, barHeight);
			Object drawCached = composer.L();
			a0.e empty = l_2.a;
			if(drawCached == empty) {
				drawCached = new DrawBehindLambda(1);
				composer.i0(drawCached);
			}
			o0.r_2 drawnModifier = s0.f_2.c(rowModifier, (w5.c_2) drawCached);
			w0_2 rowPolicy = v0_2.a(z.h.a, centerVertically, composer, 48);
			int hashCode = Long.hashCode(composer.T);
			n0_2 localMap = composer.l();
			o0.r_2 materialized = o0.a_2.c(composer, drawnModifier);
			N0.h.b.getClass();
			N0.f_2 factory = N0.g_2.b;
			// emit the row layout node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			r_2.D(composer, rowPolicy, N0.g_2.f);
			r_2.D(composer, localMap, N0.g_2.e_2);
			r_2.v(composer, hashCode, N0.g_2.g);
			r_2.z(composer, N0.g_2.h);
			r_2.D(composer, materialized, N0.g_2.d);
			o0.r_2 buttonWidth = A0_2.l(modifierCompanion, barHeight);
			float buttonHeight = 60;
			o0.r_2 backModifier = A0_2.d(buttonWidth, buttonHeight);
			r0_2 contentPadding = X.w_2.a;
			long containerColor = p_2.j;
			long contentColor = p_2.k;
			X.v_2 colors = X.w_2.a(containerColor, contentColor, composer, 12);
			float zero = 0;
			r0_2 padding = new r0_2(zero, zero, zero, zero);
			y_2 elevation = X.w_2.b(30, zero);
			// This reads 4 only when the caller left the slot zero and f reported a change. With
			// the 6 that ScriptEditView passes, 6 & 0xe is 6, so the back wrapper is built only on
			// the first pass.
			int showChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
			Object backCached = composer.L();
			if(showChanged != 0 || backCached == empty) {
				backCached = new B.o_2(showEditView, 19);
				composer.i0(backCached);
			}
			w5.a_2 backAction = (w5.a_2) backCached;
			i0.e backContent = editBackButtonContent;
			int notChanged = 0;
			X.q_2.b(backAction, backModifier, false, null, colors, elevation, null, padding, backContent, composer, 817889328, 332);
			long titleSize = j2.u_2.u(16);
			c1.t_2 titleWeight = c1.t_2.t;
			if(!(1.0F > 0.0)) {
				A.a_2.a("invalid weight; must be greater than zero");
			}
			// The title is a fixed string, not taken from any parameter.
			h2_2.b("\u7f16\u8f91\u811a\u672c", new g0_2(1.0F, true), 0L, titleSize, titleWeight, 0L, new j1.k_2(3), 0L, 0, false, 0, 0,
					null, composer, 1597446, 0, 261036);
			o0.r_2 saveModifier = A0_2.d(A0_2.l(modifierCompanion, barHeight), buttonHeight);
			X.v_2 saveColors = X.w_2.a(containerColor, contentColor, composer, 12);
			float saveZero;
			r0_2 savePadding = new r0_2(saveZero = zero, saveZero, saveZero, saveZero);
			y_2 saveElevation = X.w_2.b(30, saveZero);
			// Same test for the saveAction slot: the bits 0x70 must read 32.
			int saveChanged = (dirtyAll & 0x70) == 32 ? 1 : notChanged;
			Object saveCached = composer.L();
			if(saveChanged != 0 || saveCached == empty) {
				saveCached = new SwitchedAction(16, saveAction);
				composer.i0(saveCached);
			}
			X.q_2.b((w5.a_2) saveCached, saveModifier, false, null, saveColors, saveElevation, null, savePadding, ScriptDialogsKt.editSaveButtonContent, composer, 817889328, 332);
			composer.p(true);
		}
		else {
			composer.R();
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			// Holds the caller's changed value and both callbacks.
			scope.d = new B.m_2(changed, 9, showEditView, saveAction);
		}
	}
	
	/**
	 * Renders one script as a clickable row with these parts: a 30-sized icon box, a column with
	 * the script name and a fixed subtitle, a weighted spacer, and a trailing action button. The
	 * row click runs ItemClickLambda(5) over onClick and item. The trailing button runs
	 * ItemClickLambda(6) over item and the model, and its label comes from ComposeTextLambda(8)
	 * over item.
	 */
	public static final void ScriptListItem(RBScript item, ScriptListViewModel viewModel, w5.c_2 onClick, q_2 composer, int changed) {
		k_2.e(item, "item");
		k_2.e(onClick, "onClick");
		composer.Z(23726441);
		// item is always compared, whatever changed holds. The 0x10 bit fixes the viewModel slot
		// so it is never compared.
		int dirty = changed | (composer.f(item) ? 4 : 2) | 0x10;
		ScriptListViewModel model;
		if(composer.O(dirty & 1, (dirty & 0x93) != 146)) {
			composer.T();
			int dirtyAll;
			if((changed & 1) != 0 && !composer.y()) {
				composer.R();
				// Both branches clear the viewModel slot (0x70) before the slot checks below.
				dirtyAll = dirty & ~0x70;
				model = viewModel;
			}
			else {
				a0_2 owner = W1.a_2.a(composer);
				if(owner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}
				V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
				model = (ScriptListViewModel) v_2.E(w_2.a(ScriptListViewModel.class), owner, null, extras, composer);
				dirtyAll = dirty & ~0x70;
			}
			composer.q();
			o_2 modifierCompanion = o_2.k;
			o0.r_2 fillWidth = A0_2.c(modifierCompanion, 1.0F);
			Object drawCached = composer.L();
			a0.e empty = l_2.a;
			if(drawCached == empty) {
				drawCached = new DrawBehindLambda(2);
				composer.i0(drawCached);
			}
			o0.r_2 drawnModifier = s0.f_2.c(fillWidth, (w5.c_2) drawCached);
			int itemDirty = dirtyAll & 0xe;
			// Example: changed 0 and a new item make slot 0 read 4, so the click wrapper is
			// rebuilt. If changed already held 6, then 6|4 is still 6 and the stored wrapper is
			// kept.
			int itemChanged = itemDirty != 4 ? 0 : 1;
			Object clickCached = composer.L();
			if(itemChanged != 0 || clickCached == empty) {
				clickCached = new ItemClickLambda(5, onClick, item);
				composer.i0(clickCached);
			}
			o0.r_2 clickableModifier = t.l_2.j(drawnModifier, false, null, (w5.a_2) clickCached, 15);
			// spacing (10) is reused for the row padding and for the gap after the icon box.
			float spacing = 10;
			o0.r_2 paddedModifier = z.b_2.y(clickableModifier, spacing, 5);
			o0.i_2 centerVertically = o0.c_2.u;
			w0_2 rowPolicy = v0_2.a(z.h.a, centerVertically, composer, 48);
			int hashCode = Long.hashCode(composer.T);
			n0_2 localMap = composer.l();
			o0.r_2 rowMaterialized = o0.a_2.c(composer, paddedModifier);
			N0.h.b.getClass();
			N0.f_2 factory = N0.g_2.b;
			// emit the row layout node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			N0.e setMeasurePolicy = N0.g_2.f;
			r_2.D(composer, rowPolicy, setMeasurePolicy);
			N0.e setLocalMap = N0.g_2.e_2;
			r_2.D(composer, localMap, setLocalMap);
			Integer boxedHashCode = hashCode;
			N0.e setHashCode = N0.g_2.g;
			r_2.v(composer, boxedHashCode, setHashCode);
			N0.d_2 applyHashCode = N0.g_2.h;
			r_2.z(composer, applyHashCode);
			N0.e setModifier = N0.g_2.d;
			r_2.D(composer, rowMaterialized, setModifier);
			float iconBoxSize = 30;
			// iconBoxSize feeds both size calls and the H.e.a shape, so the box is 30 by 30.
			o0.r_2 iconBoxModifier = t.l_2.e(s0.f_2.a(A0_2.l(A0_2.d(modifierCompanion, iconBoxSize), iconBoxSize), H.e.a(iconBoxSize)), v0.v_2.d(4293848814L), v0.v_2.b);
			S_2 boxPolicy = z.m_2.d(o0.c_2.o, false);
			int boxHashCode = Long.hashCode(composer.T);
			n0_2 boxLocalMap = composer.l();
			o0.r_2 boxMaterialized = o0.a_2.c(composer, iconBoxModifier);
			// emit the icon box node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			r_2.D(composer, boxPolicy, setMeasurePolicy);
			r_2.D(composer, boxLocalMap, setLocalMap);
			wH.s(boxHashCode, composer, setHashCode, composer, applyHashCode);
			r_2.D(composer, boxMaterialized, setModifier);
			z0.b_2 painter = z5.a_2.H(2131165360, 0, composer);
			o0.r_2 iconModifier = A0_2.h(modifierCompanion, 20);
			long tint = p_2.b;
			t.l_2.b(painter, "", iconModifier, null, null, 0.0F, new j_2(5, tint), composer, 1573304, 56);
			composer.p(true);
			z.b_2.g(composer, A0_2.l(modifierCompanion, spacing));
			z.w_2 columnPolicy = u_2.a(z.h.c, o0.c_2.w, composer, 0);
			int columnHashCode = Long.hashCode(composer.T);
			n0_2 columnLocalMap = composer.l();
			o0.r_2 columnMaterialized = o0.a_2.c(composer, modifierCompanion);
			// emit the text column node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			r_2.D(composer, columnPolicy, setMeasurePolicy);
			r_2.D(composer, columnLocalMap, setLocalMap);
			wH.s(columnHashCode, composer, setHashCode, composer, applyHashCode);
			r_2.D(composer, columnMaterialized, setModifier);
			// The first line is the script's own name. The second line below is the same fixed
			// text for every item.
			h2_2.b(item.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
			z.b_2.g(composer, A0_2.d(modifierCompanion, 4));
			h2_2.b("v1.0 DEMO", null, p_2.d, j2.u_2.u(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
					262122);
			composer.p(true);
			if(!(1.0F > 0.0)) {
				A.a_2.a("invalid weight; must be greater than zero");
			}
			z.b_2.g(composer, new g0_2(1.0F, true));
			o0.r_2 buttonModifier = A0_2.d(A0_2.l(modifierCompanion, 48), iconBoxSize);
			r0_2 contentPadding = X.w_2.a;
			X.v_2 colors = X.w_2.a(p_2.j, p_2.k, composer, 12);
			float zero = 0;
			r0_2 padding = new r0_2(zero, zero, zero, zero);
			y_2 elevation = X.w_2.b(30, zero);
			boolean itemIsChanged = itemDirty == 4;
			// The action depends on both model and item, so a change in either rebuilds it.
			boolean needsUpdate = composer.h(model) | itemIsChanged;
			Object actionCached = composer.L();
			if(needsUpdate || actionCached == empty) {
				actionCached = new ItemClickLambda(6, item, model);
				composer.i0(actionCached);
			}
			X.q_2.b((w5.a_2) actionCached, buttonModifier, false, null, colors, elevation, null, padding, i0.f_2.c(449354133, new ComposeTextLambda(8, item), composer), composer,
					817889328, 332);
			composer.p(true);
		}
		else {
			composer.R();
			model = viewModel;
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			// Keeps item, the resolved model, onClick and the original changed value.
			scope.d = new ScriptListItemLambda(item, model, onClick, changed, 14);
		}
	}
	
	/**
	 * Shows an import form with ImportButtons on top and a LabeledTextField with a fixed hint
	 * below. They share a text state that starts empty. dismissAction goes both to the dismiss
	 * button and into the save callback, EditActionLambda(8).
	 */
	public static final void ImportDialog(w5.a_2 dismissAction, ScriptListViewModel viewModel, q_2 composer, int changed) {
		k_2.e(dismissAction, "dismissAction");
		composer.Z(409350333);
		// The 0x10 bit fixes the viewModel slot, so only dismissAction and the force bit drive the
		// skip test.
		int dirty = changed | 0x10;
		if(composer.O(dirty & 1, (dirty & 0x13) != 18)) {
			composer.T();
			if((changed & 1) != 0 && !composer.y()) {
				composer.R();
			}
			else {
				a0_2 owner = W1.a_2.a(composer);
				if(owner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}
				V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
				// The parameter itself is reassigned, so the lambda stored at the end carries the
				// resolved model.
				viewModel = (ScriptListViewModel) v_2.E(w_2.a(ScriptListViewModel.class), owner, null, extras, composer);
			}
			ScriptListViewModel model = viewModel;
			composer.q();
			Object cached = composer.L();
			a0.e empty = l_2.a;
			if(cached == empty) {
				// The text state is created once with an empty value and reused on later passes.
				cached = r_2.x("");
				composer.i0(cached);
			}
			X_2 textState = (X_2) cached;
			Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
			E_2 fillMaxSize = A0_2.c;
			WeakHashMap insetsCache = L0_2.w;
			o0.r_2 modifier = z.b_2.w(fillMaxSize, z.b_2.j(Q_2.e(composer).l, composer));
			z.w_2 columnPolicy = u_2.a(z.h.c, o0.c_2.w, composer, 0);
			int hashCode = Long.hashCode(composer.T);
			n0_2 localMap = composer.l();
			o0.r_2 materialized = o0.a_2.c(composer, modifier);
			N0.h.b.getClass();
			N0.f_2 factory = N0.g_2.b;
			// emit the column layout node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			r_2.D(composer, columnPolicy, N0.g_2.f);
			r_2.D(composer, localMap, N0.g_2.e_2);
			r_2.v(composer, hashCode, N0.g_2.g);
			r_2.z(composer, N0.g_2.h);
			r_2.D(composer, materialized, N0.g_2.d);
			boolean depsChanged = composer.h(model) | composer.h(context);
			Object saveCached = composer.L();
			// Rebuilt when model or context report a change, or when nothing is stored yet.
			if(depsChanged || saveCached == empty) {
				EditActionLambda saveLambda = new EditActionLambda(textState, context, model, dismissAction, 8);
				composer.i0(saveLambda);
				saveCached = saveLambda;
			}
			// The 6 marks dismissAction as not to be compared, so ImportButtons builds its dismiss
			// wrapper only once.
			ImportButtons(dismissAction, (w5.a_2) saveCached, composer, 6);
			// 54 is 0x36: 6 for the text slot and 0x30 for the label slot, so LabeledTextField
			// compares neither. Flags 0 keeps the hint passed here.
			LabeledTextField(textState, "\u8f93\u5165\u5b8c\u6574\u7684\u8bf7\u6c42\u94fe\u63a5", composer, 54, 0);
			composer.p(true);
			viewModel = model;
		}
		else {
			composer.R();
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			scope.d = new D.y_2(changed, 23, dismissAction, viewModel);
		}
	}
	
	/**
	 * Stacks the header (ScriptManagerContent) above ScriptList, which shows the model's scripts.
	 * Flag values 1, 4 and 8 mark state, showBackButton and navigateOnBack as defaulted. The
	 * defaults are a new false state, true and false. A ReaderSuspendLambda over the model is
	 * handed to r_2.f with i5.p_2.a.
	 */
	public static final void ScriptManagerScreen(X_2 state, ScriptListViewModel viewModel, boolean showBackButton, boolean navigateOnBack, q_2 composer, int changed, int flags) {
		composer.Z(1128240686);
		int stateDefault = flags & 1;
		int dirty;
		X_2 visibleState;
		if(stateDefault != 0) {
			dirty = changed | 6;
			visibleState = state;
		}
		else if((changed & 6) == 0) {
			visibleState = state;
			dirty = (composer.f(state) ? 4 : 2) | changed;
		}
		else {
			visibleState = state;
			dirty = changed;
		}
		// Slots are: state 0xe, viewModel 0x70, showBackButton 0x380, navigateOnBack 0x1c00. A
		// defaulted boolean gets both low bits of its slot (0x180 or 0xc00), so it is never
		// compared.
		int dirtyAll = dirty | 0x10;
		int showBackDefault = flags & 4;
		if(showBackDefault != 0) {
			dirtyAll = dirty | 0x190;
		}
		else if((changed & 0x180) == 0) {
			dirtyAll |= composer.g(showBackButton) ? 256 : 128;
		}
		int navigateDefault = flags & 8;
		if(navigateDefault != 0) {
			dirtyAll |= 0xc00;
		}
		else if((changed & 0xc00) == 0) {
			dirtyAll |= composer.g(navigateOnBack) ? 2048 : 1024;
		}
		ScriptListViewModel model;
		// Example: changed 0 with the state, showBackButton and navigateOnBack all unchanged gives
		// 2|0x10|0x80|0x400 = 0x492. 0x492 & 0x493 = 1170, so the second argument to O is false.
		if(composer.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
			composer.T();
			a0.e empty = l_2.a;
			int contentDirty;
			if((changed & 1) != 0 && !composer.y()) {
				composer.R();
				contentDirty = dirtyAll & ~0x70;
				model = viewModel;
			}
			else {
				// The default state is created only on this path and only once; later passes read
				// the stored one.
				if(stateDefault != 0) {
					Object stateCached = composer.L();
					if(stateCached == empty) {
						stateCached = r_2.x(Boolean.FALSE);
						composer.i0(stateCached);
					}
					visibleState = (X_2) stateCached;
				}
				a0_2 owner = W1.a_2.a(composer);
				if(owner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}
				V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
				model = (ScriptListViewModel) v_2.E(w_2.a(ScriptListViewModel.class), owner, null, extras, composer);
				contentDirty = dirtyAll & ~0x70;
				// Boolean defaults are applied only here. On the other branch the passed values
				// stand.
				if(showBackDefault != 0) {
					showBackButton = true;
				}
				if(navigateDefault != 0) {
					navigateOnBack = false;
				}
			}
			composer.q();
			// scriptsState follows model.scripts, and its current value becomes the list passed to
			// ScriptList.
			U0_2 scriptsState = r_2.n(model.scripts, composer);
			boolean modelChanged = composer.h(model);
			Object effectCached = composer.L();
			// The effect object is rebuilt when the model changes or nothing is stored yet.
			if(modelChanged || effectCached == empty) {
				effectCached = new ReaderSuspendLambda(10, model, null);
				composer.i0(effectCached);
			}
			w5.e effect = (w5.e) effectCached;
			r_2.f(composer, i5.p_2.a, effect);
			o0.r_2 modifier = z.b_2.B(A0_2.c);
			z.w_2 columnPolicy = u_2.a(z.h.c, o0.c_2.w, composer, 0);
			int hashCode = Long.hashCode(composer.T);
			n0_2 localMap = composer.l();
			o0.r_2 materialized = o0.a_2.c(composer, modifier);
			N0.h.b.getClass();
			N0.f_2 factory = N0.g_2.b;
			// emit the column layout node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			r_2.D(composer, columnPolicy, N0.g_2.f);
			r_2.D(composer, localMap, N0.g_2.e_2);
			r_2.v(composer, hashCode, N0.g_2.g);
			r_2.z(composer, N0.g_2.h);
			r_2.D(composer, materialized, N0.g_2.d);
			// Shifting right by 3 moves showBackButton's bits (0x380) into ScriptManagerContent's
			// second slot (0x70), and navigateOnBack's bits (0x1c00) into its third slot (0x380).
			// The state slot 0xe is kept as is. Example: a defaulted showBackButton set 0x180,
			// which becomes 0x30, so the content does not compare it.
			int shifted = contentDirty >> 3;
			ScriptManagerContent(visibleState, showBackButton, navigateOnBack, composer, shifted & 0x380 | (contentDirty & 0xe | shifted & 0x70));
			// ScriptList gets a null viewModel and changed 0. Its bit-0 test then fails, so it
			// fetches its own model from the owner.
			ScriptList((List) scriptsState.getValue(), null, composer, 0);
			composer.p(true);
		}
		else {
			composer.R();
			model = viewModel;
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			// Carries the resolved state and model and the booleans after their defaults, along
			// with the original changed and flags.
			scope.d = new ToggleContent(visibleState, model, showBackButton, navigateOnBack, changed, flags);
		}
	}
	
	/**
	 * Draws the header row. It holds an optional back button or a spacer in its place, a title
	 * with weight 1.0, and a box with a menu button and a dropdown. Two StateDialog calls follow
	 * the row. Three boolean states tie these together; each is created once and starts false.
	 * menuExpanded drives the dropdown, and the dropdown content also receives dialogVisible and
	 * otherDialogVisible, each of which is handed to one StateDialog.
	 */
	public static final void ScriptManagerContent(X_2 visibleState, boolean showBackButton, boolean navigateOnBack, q_2 composer, int changed) {
		k_2.e(visibleState, "visibleState");
		composer.Z(1242764978);
		int dirty;
		if((changed & 6) == 0) {
			dirty = (composer.f(visibleState) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if((changed & 0x30) == 0) {
			dirty |= composer.g(showBackButton) ? 32 : 16;
		}
		// Slots are: visibleState 0xe, showBackButton 0x70, navigateOnBack 0x380.
		int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.g(navigateOnBack) ? 256 : 128) : dirty;
		if(composer.O(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
			Object menuCached = composer.L();
			a0.e empty = l_2.a;
			if(menuCached == empty) {
				menuCached = r_2.x(Boolean.FALSE);
				composer.i0(menuCached);
			}
			X_2 menuExpanded = (X_2) menuCached;
			Object dialogCached = composer.L();
			if(dialogCached == empty) {
				dialogCached = r_2.x(Boolean.FALSE);
				composer.i0(dialogCached);
			}
			X_2 dialogVisible = (X_2) dialogCached;
			Object otherDialogCached = composer.L();
			if(otherDialogCached == empty) {
				otherDialogCached = r_2.x(Boolean.FALSE);
				composer.i0(otherDialogCached);
			}
			X_2 otherDialogVisible = (X_2) otherDialogCached;
			// The nav controller is read here but only the back callback uses it.
			Y1.y_2 navController = (Y1.y_2) composer.j(NavigationLocals.localNavController);
			o0.i_2 centerVertically = o0.c_2.u;
			float barHeight = 44;
			o_2 modifierCompanion = o_2.k;
			o0.r_2 rowModifier = A0_2.d(modifierCompanion, barHeight);
			w0_2 rowPolicy = v0_2.a(z.h.a, centerVertically, composer, 48);
			int hashCode = Long.hashCode(composer.T);
			n0_2 localMap = composer.l();
			o0.r_2 rowMaterialized = o0.a_2.c(composer, rowModifier);
			N0.h.b.getClass();
			N0.f_2 factory = N0.g_2.b;
			// emit the row layout node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			N0.e setMeasurePolicy = N0.g_2.f;
			r_2.D(composer, rowPolicy, setMeasurePolicy);
			N0.e setLocalMap = N0.g_2.e_2;
			r_2.D(composer, localMap, setLocalMap);
			Integer boxedHashCode = hashCode;
			N0.e setHashCode = N0.g_2.g;
			r_2.v(composer, boxedHashCode, setHashCode);
			N0.d_2 applyHashCode = N0.g_2.h;
			r_2.z(composer, applyHashCode);
			N0.e setModifier = N0.g_2.d;
			r_2.D(composer, rowMaterialized, setModifier);
			// Both branches use A0_2.l(modifierCompanion, barHeight), so the back button and the
			// spacer start from the same width call.
			if(showBackButton) {
				composer.X(-1331580986);
				o0.r_2 backModifier = A0_2.d(A0_2.l(modifierCompanion, barHeight), 60);
				r0_2 contentPadding = X.w_2.a;
				X.v_2 colors = X.w_2.a(p_2.j, p_2.k, composer, 12);
				float zero = 0;
				r0_2 padding = new r0_2(zero, zero, zero, zero);
				y_2 elevation = X.w_2.b(30, zero);
				// Example: the navigateOnBack slot reads 256 (0x100) only when the caller left it
				// zero and g reported a change. The callback is also rebuilt when navController
				// reports a change or the visibleState slot reads 4.
				boolean needsUpdate = (dirtyAll & 0x380) == 256 | composer.h(navController) | (dirtyAll & 0xe) == 4;
				Object backCached = composer.L();
				if(needsUpdate || backCached == empty) {
					// Captures navigateOnBack, navController and visibleState together, so all
					// three must be current when the callback is rebuilt.
					backCached = new GroupToggleAction(navigateOnBack, navController, visibleState);
					composer.i0(backCached);
				}
				X.q_2.b((w5.a_2) backCached, backModifier, false, null, colors, elevation, null, padding, managerBackButtonContent, composer, 817889328, 332);
				composer.p(false);
			}
			else {
				composer.X(-1330846038);
				z.b_2.g(composer, A0_2.l(modifierCompanion, barHeight));
				composer.p(false);
			}
			long titleSize = j2.u_2.u(16);
			c1.t_2 titleWeight = c1.t_2.t;
			if(!(1.0F > 0.0)) {
				A.a_2.a("invalid weight; must be greater than zero");
			}
			h2_2.b("\u811a\u672c\u7ba1\u7406\u5668", new g0_2(1.0F, true), 0L, titleSize, titleWeight, 0L, new j1.k_2(3), 0L, 0, false,
					0, 0, null, composer, 1597446, 0, 261036);
			S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
			int boxHashCode = Long.hashCode(composer.T);
			n0_2 boxLocalMap = composer.l();
			o0.r_2 boxMaterialized = o0.a_2.c(composer, modifierCompanion);
			// emit the menu box node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			r_2.D(composer, boxPolicy, setMeasurePolicy);
			r_2.D(composer, boxLocalMap, setLocalMap);
			wH.s(boxHashCode, composer, setHashCode, composer, applyHashCode);
			r_2.D(composer, boxMaterialized, setModifier);
			o0.r_2 menuButtonModifier = A0_2.d(A0_2.l(modifierCompanion, barHeight), 60);
			r0_2 contentPadding = X.w_2.a;
			X.v_2 colors = X.w_2.a(p_2.j, p_2.k, composer, 12);
			float zero = 0;
			r0_2 padding = new r0_2(zero, zero, zero, zero);
			y_2 elevation = X.w_2.b(30, zero);
			Object openCached = composer.L();
			// The open callback (B.o_2 with 21) and the close callback below (B.o_2 with 22) are
			// both bound to menuExpanded. Each is created once.
			if(openCached == empty) {
				openCached = new B.o_2(menuExpanded, 21);
				composer.i0(openCached);
			}
			X.q_2.b((w5.a_2) openCached, menuButtonModifier, false, null, colors, elevation, null, padding, managerMenuButtonContent, composer, 817889334, 332);
			o0.r_2 menuModifier = t.l_2.e(modifierCompanion, ScriptsList.menuBackground, v0.v_2.b);
			H.d_2 menuShape = H.e.a(16);
			// Read on every pass, so a change to menuExpanded reaches the dropdown on the next
			// composition.
			boolean expanded = (Boolean) menuExpanded.getValue();
			Object closeCached = composer.L();
			if(closeCached == empty) {
				closeCached = new B.o_2(menuExpanded, 22);
				composer.i0(closeCached);
			}
			X.p_2.a(expanded, (w5.a_2) closeCached, menuModifier, 0L, null, null, menuShape, 0L, 0.0F, 0.0F,
					i0.f_2.c(972635011, new ComposableBlocks(dialogVisible, menuExpanded, otherDialogVisible, 3), composer), composer, 432, 1976);
			composer.p(true);
			composer.p(true);
			// Both dialogs are emitted after the row, each bound to one of the two states the
			// dropdown content receives.
			ReaderMenuButton.StateDialog(dialogVisible, null, 0L, i0.f_2.c(1228890904, new LoginScreenContent(dialogVisible, 7), composer), composer, 3078);
			ReaderMenuButton.StateDialog(otherDialogVisible, null, 0L, i0.f_2.c(-1040103615, new LoginScreenContent(otherDialogVisible, 6), composer), composer, 3078);
		}
		else {
			composer.R();
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			// Holds the original arguments and changed value.
			scope.d = new ScriptManagerContentRestart(visibleState, showBackButton, navigateOnBack, changed);
		}
	}
	
	/**
	 * Renders a menu entry from an icon resource id and a label through ComposeTextLambda2(3),
	 * forwarding onClick as given. Only icon is compared here, through composer.d. The label and
	 * onClick slots come only from changed.
	 */
	public static final void IconTextButton(int icon, String label, w5.a_2 onClick, q_2 composer, int changed) {
		k_2.e(onClick, "onClick");
		composer.Z(-762664729);
		int dirty = (composer.d(icon) ? 4 : 2) | changed;
		if(composer.O(dirty & 1, (dirty & 0x93) != 146)) {
			X.p_2.b(i0.f_2.c(-1466878185, new ComposeTextLambda2(label, icon, 3), composer), onClick, null, false, null, null, composer, 54, 508);
		}
		else {
			composer.R();
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			scope.d = new MenuButtonContent(icon, label, onClick, changed, 2);
		}
	}

	/**
	 * Same layout as SaveButtonRow, with a different title string and button contents. The dismiss
	 * button runs SwitchedAction(17) around dismissAction and the save button runs
	 * SwitchedAction(18) around saveAction. Here the first slot is checked with composer.h rather
	 * than composer.f.
	 */
	public static final void ImportButtons(w5.a_2 dismissAction, w5.a_2 saveAction, q_2 composer, int changed) {
		k_2.e(dismissAction, "dismissAction");
		k_2.e(saveAction, "saveAction");
		composer.Z(-133976627);
		int dirty;
		if((changed & 6) == 0) {
			dirty = changed | (composer.h(dismissAction) ? 4 : 2);
		}
		else {
			dirty = changed;
		}
		// Example: with changed 6 and an unchanged saveAction this gives 22, and 22 & 0x13 = 18,
		// so the second argument below is false.
		int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(saveAction) ? 32 : 16) : dirty;
		if(composer.O(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
			o0.i_2 centerVertically = o0.c_2.u;
			float barHeight = 44;
			o_2 modifierCompanion = o_2.k;
			o0.r_2 rowModifier = A0_2.d(modifierCompanion, barHeight);
			Object drawCached = composer.L();
			a0.e empty = l_2.a;
			if(drawCached == empty) {
				drawCached = new DrawBehindLambda(3);
				composer.i0(drawCached);
			}
			o0.r_2 drawnModifier = s0.f_2.c(rowModifier, (w5.c_2) drawCached);
			w0_2 rowPolicy = v0_2.a(z.h.a, centerVertically, composer, 48);
			int hashCode = Long.hashCode(composer.T);
			n0_2 localMap = composer.l();
			o0.r_2 materialized = o0.a_2.c(composer, drawnModifier);
			N0.h.b.getClass();
			N0.f_2 factory = N0.g_2.b;
			// emit the row layout node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			r_2.D(composer, rowPolicy, N0.g_2.f);
			r_2.D(composer, localMap, N0.g_2.e_2);
			r_2.v(composer, hashCode, N0.g_2.g);
			r_2.z(composer, N0.g_2.h);
			r_2.D(composer, materialized, N0.g_2.d);
			o0.r_2 buttonWidth = A0_2.l(modifierCompanion, barHeight);
			float buttonHeight = 60;
			o0.r_2 dismissModifier = A0_2.d(buttonWidth, buttonHeight);
			r0_2 contentPadding = X.w_2.a;
			long containerColor = p_2.j;
			long contentColor = p_2.k;
			X.v_2 colors = X.w_2.a(containerColor, contentColor, composer, 12);
			float zero = 0;
			r0_2 padding = new r0_2(zero, zero, zero, zero);
			y_2 elevation = X.w_2.b(30, zero);
			// This reads 4 only when the caller left the slot zero. ImportDialog passes 6, so
			// there the dismiss wrapper is built once.
			int dismissChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
			Object dismissCached = composer.L();
			if(dismissChanged != 0 || dismissCached == empty) {
				dismissCached = new SwitchedAction(17, dismissAction);
				composer.i0(dismissCached);
			}
			X.q_2.b((w5.a_2) dismissCached, dismissModifier, false, null, colors, elevation, null, padding, importDismissButtonContent, composer, 817889328, 332);
			long titleSize = j2.u_2.u(16);
			c1.t_2 titleWeight = c1.t_2.t;
			if(!(1.0F > 0.0)) {
				A.a_2.a("invalid weight; must be greater than zero");
			}
			h2_2.b("\u901a\u8fc7\u4e0b\u8f7d\u94fe\u63a5\u5bfc\u5165", new g0_2(1.0F, true), 0L, titleSize, titleWeight, 0L,
					new j1.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261036);
			o0.r_2 saveModifier = A0_2.d(A0_2.l(modifierCompanion, barHeight), buttonHeight);
			X.v_2 saveColors = X.w_2.a(containerColor, contentColor, composer, 12);
			float saveZero;
			r0_2 savePadding = new r0_2(saveZero = zero, saveZero, saveZero, saveZero);
			y_2 saveElevation = X.w_2.b(30, saveZero);
			// The save wrapper is rebuilt when the saveAction slot reads 32 or nothing is stored
			// yet.
			int saveChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
			Object saveCached = composer.L();
			if(saveChanged != 0 || saveCached == empty) {
				saveCached = new SwitchedAction(18, saveAction);
				composer.i0(saveCached);
			}
			X.q_2.b((w5.a_2) saveCached, saveModifier, false, null, saveColors, saveElevation, null, savePadding, importSaveButtonContent, composer, 817889328, 332);
			composer.p(true);
		}
		else {
			composer.R();
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			scope.d = new B.m_2(changed, 10, dismissAction, saveAction);
		}
	}

	/**
	 * Shows the scripts through ScriptListLambda(16), built from items, expanded and selected, and
	 * a dialog while a script is selected. selected starts null and expanded starts false; both
	 * are created once. The dialog's dismiss request, dismiss button and title all read selected.
	 * Its confirm block, D.y_2(24), also takes the model.
	 */
	public static final void ScriptList(List items, ScriptListViewModel viewModel, q_2 composer, int changed) {
		k_2.e(items, "items");
		composer.Z(-552682455);
		// items is always compared, and 0x10 fixes the viewModel slot. Example: changed 0 with the
		// same items gives 0x12, and 0x12 & 0x13 = 18, so the second argument to O is false.
		int dirty = changed | (composer.h(items) ? 4 : 2) | 0x10;
		ScriptListViewModel model;
		if(composer.O(dirty & 1, (dirty & 0x13) != 18)) {
			composer.T();
			if((changed & 1) != 0 && !composer.y()) {
				composer.R();
				model = viewModel;
			}
			else {
				a0_2 owner = W1.a_2.a(composer);
				if(owner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}
				V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
				model = (ScriptListViewModel) v_2.E(w_2.a(ScriptListViewModel.class), owner, null, extras, composer);
			}
			composer.q();
			Object selectedCached = composer.L();
			a0.e empty = l_2.a;
			if(selectedCached == empty) {
				selectedCached = r_2.x(null);
				composer.i0(selectedCached);
			}
			X_2 selected = (X_2) selectedCached;
			Object expandedCached = composer.L();
			if(expandedCached == empty) {
				expandedCached = r_2.x(Boolean.FALSE);
				composer.i0(expandedCached);
			}
			X_2 expanded = (X_2) expandedCached;
			E_2 fillMaxSize = A0_2.c;
			boolean itemsChanged = composer.h(items);
			Object listCached = composer.L();
			// The list builder captures items, so it is rebuilt when items reports a change or
			// nothing is stored yet.
			if(itemsChanged || listCached == empty) {
				listCached = new ScriptListLambda(items, expanded, selected, 16);
				composer.i0(listCached);
			}
			T3.f_2.c(6, 510, null, composer, null, fillMaxSize, null, null, (w5.c_2) listCached, null, null, false);
			// a selected script opens the dialog
			if((RBScript) selected.getValue() != null) {
				composer.X(1943550883);
				// The dismiss request (B.o_2 with 24) is created once and bound to selected.
				Object dismissCached = composer.L();
				if(dismissCached == empty) {
					dismissCached = new B.o_2(selected, 24);
					composer.i0(dismissCached);
				}
				w5.a_2 dismissRequest = (w5.a_2) dismissCached;
				i0.e confirmButton = i0.f_2.c(1613926780, new D.y_2(24, model, selected), composer);
				i0.e dismissButton = i0.f_2.c(2024537146, new X.l_2(selected, 2, (byte) 0), composer);
				i0.e dialogTitle = i0.f_2.c(492969047, new X.l_2(selected, 3, (byte) 0), composer);
				X.q_2.a(dismissRequest, confirmButton, null, dismissButton, dialogIcon, dialogTitle, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598);
			}
			else {
				// Each branch passes its own key to X, so the dialog and no-dialog paths keep
				// separate keys.
				composer.X(1939950233);
			}
			composer.p(false);
		}
		else {
			composer.R();
			model = viewModel;
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			// Holds the original changed value, items and the resolved model.
			scope.d = new D.y_2(changed, 25, items, model);
		}
	}

	/**
	 * Shows a box holding a text field whose value is the current content of text. The field's
	 * change callback, I.g0_2(5), is built over the same state. A flags value of 2 marks label as
	 * defaulted, and a fixed string replaces it. The label reaches the field through
	 * HintTextLambda(3).
	 */
	public static final void LabeledTextField(X_2 text, String label, q_2 composer, int changed, int flags) {
		k_2.e(text, "text");
		composer.Z(-1895407785);
		int labelDefault = flags & 2;
		int dirty = changed;
		// A defaulted label fills its slot with 0x30, so it is never compared. Otherwise f picks
		// 32 or 16.
		if(labelDefault != 0) {
			dirty |= 0x30;
		}
		else if((changed & 0x30) == 0) {
			dirty |= composer.f(label) ? 32 : 16;
		}
		if(composer.O(dirty & 1, (dirty & 0x13) != 18)) {
			// The default is applied only when the body runs, so the lambda stored at the end
			// carries the substituted string.
			if(labelDefault != 0) {
				label = "\u8bf7\u8f93\u5165\u5185\u5bb9";
			}
			i0_2 scrollState = t.l_2.m(composer);
			o0.r_2 boxModifier = z.b_2.z(t.l_2.p(A0_2.c, scrollState, 14), 10, 0.0F, 2);
			S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
			int hashCode = Long.hashCode(composer.T);
			n0_2 localMap = composer.l();
			o0.r_2 materialized = o0.a_2.c(composer, boxModifier);
			N0.h.b.getClass();
			N0.f_2 factory = N0.g_2.b;
			// emit the scrollable box node
			composer.b0();
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.l0();
			}
			r_2.D(composer, boxPolicy, N0.g_2.f);
			r_2.D(composer, localMap, N0.g_2.e_2);
			r_2.v(composer, hashCode, N0.g_2.g);
			r_2.z(composer, N0.g_2.h);
			r_2.D(composer, materialized, N0.g_2.d);
			// Read on every pass, so the field always shows the state's latest value.
			String value = (String) text.getValue();
			o0.r_2 fieldModifier = z.b_2.x(A0_2.c(o_2.k, 1.0F), 8);
			Y0.Q_2 textStyle = new Y0.Q_2(0L, j2.u_2.u(16), null, null, 0L, 0, 0L, null, 16777213);
			Object changeCached = composer.L();
			// The change callback is created only on the first pass and reused afterwards.
			if(changeCached == l_2.a) {
				changeCached = new I.g0_2(text, 5);
				composer.i0(changeCached);
			}
			i1_2.a(value, (w5.c_2) changeCached, fieldModifier, false, textStyle, i0.f_2.c(-2058428169, new HintTextLambda(label, 3), composer), null, null, null,
					Integer.MAX_VALUE, 0, null, null, composer, 1769856);
			composer.p(true);
		}
		else {
			composer.R();
		}
		s0_2 scope = composer.r();
		if(scope != null) {
			// Keeps the text state, the label after any default, and the original changed and
			// flags.
			scope.d = new LabelledContent(text, label, changed, flags);
		}
	}
}
