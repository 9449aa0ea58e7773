/*
 * Builds a paged manual from JSON and draws it two pages per spread. load runs the first time
 * method_25426 finds the page list empty. It flattens the JSON into a cover page, a contents page
 * and then each section's pages, splitting long text over extra pages, and each Section records
 * the page index where it starts. Drawing and clicking both read spread, which selects pages
 * spread * 2 and spread * 2 + 1, and left/top, which centre the 256x180 texture. spread changes
 * through turn, which also plays a sound, or through atSpread.
 */
package com.ixvaro.client;

import com.ixvaro.IxvaRo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1109;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import net.minecraft.class_5481;
import net.minecraft.class_7923;

/**
 * The manual screen: reads {@code book/<lang>.json} (en_us fallback) and shows its pages
 * two per spread, with page-turn arrows and a contents page whose entries jump to each
 * section.
 */
public class ForgeBookScreen extends class_437 {
	private static final class_2960 TEXTURE = IxvaRo.id("textures/gui/book.png");
	private static final int W = 256;
	private static final int H = 180;

	/** Per-page area within the spread, texture-relative (indices: left page, right page). */
	private static final int[][] PAGES_AREA = { {14, 14}, {136, 14} };
	/**
	 * Page size in texture pixels. Text is drawn at TEXT_SCALE, so the wrap width is 108 / 0.75 =
	 * 144 unscaled pixels.
	 */
	private static final int PAGE_W = 108;
	private static final int PAGE_H = 146;
	private static final float TEXT_SCALE = 0.75f;

	/**
	 * Texture-relative button positions. Their hit boxes (18x10, 18x10 and 12x10) appear in both
	 * button() and method_25402, so the two places must agree.
	 */
	private static final int[] NEXT = {228, 166};
	private static final int[] PREV = {10, 166};
	private static final int[] HOME = {122, 167};

	/**
	 * The cover and contents flags select a special layout in renderPage; header, items and grids
	 * appear only on the first page of a split.
	 */
	private record Page(String header, List<class_1799> items, List<Grid> grids, List<class_5481> lines,
						boolean contents, boolean cover) {
	}

	private record Grid(String label, List<List<class_1799>> rows) {
	}

	/**
	 * firstPage is an index into pages; halving it gives the spread that shows it.
	 */
	private record Section(String title, class_1799 icon, int firstPage) {
	}

	private final List<Page> pages = new ArrayList<>();
	private final List<Section> sections = new ArrayList<>();
	private String bookTitle = "";
	private String subtitle = "";
	private String contentsTitle = "";
	/**
	 * Zero-based spread index; spread 0 shows the cover and the contents page.
	 */
	private int spread;
	private int left;
	private int top;

	public ForgeBookScreen() {
		super(class_2561.method_43471("item.ixvaro.forge_manual"));
	}

	@Override
	protected void method_25426() {
		// Recentred each time method_25426 runs, while pages are loaded only once because the list
		// is no longer empty afterwards.
		this.left = (this.field_22789 - W) / 2;
		this.top = (this.field_22790 - H) / 2;
		if (this.pages.isEmpty()) {
			this.load();
		}
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	/**
	 * Tries the current language code from method_4669, then en_us; the first resource that exists
	 * and parses wins. A parse failure is logged and the next candidate is tried, and if none
	 * works an empty object comes back, leaving only the cover and an empty contents page.
	 */
	private JsonObject readJson() {
		class_310 client = class_310.method_1551();
		String[] candidates = {client.method_1526().method_4669(), "en_us"};
		for (String lang : candidates) {
			Optional<class_3298> res = client.method_1478().method_14486(IxvaRo.id("book/" + lang + ".json"));
			if (res.isPresent()) {
				try (Reader reader = res.get().method_43039()) {
					return JsonParser.parseReader(reader).getAsJsonObject();
				} catch (Exception e) {
					IxvaRo.LOGGER.error("Cannot read book {}", lang, e);
				}
			}
		}
		return new JsonObject();
	}

	/**
	 * A null or empty id, or an id that resolves to field_8162, gives the empty stack, so such
	 * entries draw nothing.
	 */
	private static class_1799 stack(String id) {
		if (id == null || id.isEmpty()) {
			return class_1799.field_8037;
		}
		class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
		return item == class_1802.field_8162 ? class_1799.field_8037 : new class_1799(item);
	}

	private static List<class_1799> stacks(JsonArray arr) {
		List<class_1799> out = new ArrayList<>();
		if (arr != null) {
			arr.forEach(e -> out.add(stack(e.getAsString())));
		}
		return out;
	}

	private void load() {
		JsonObject json = readJson();
		this.bookTitle = json.has("title") ? json.get("title").getAsString() : "";
		this.subtitle = json.has("subtitle") ? json.get("subtitle").getAsString() : "";
		this.contentsTitle = json.has("contents") ? json.get("contents").getAsString() : "";

		// The cover and contents pages always take indices 0 and 1, so section pages start at
		// index 2.
		this.pages.add(new Page("", List.of(), List.of(), List.of(), false, true));
		this.pages.add(new Page(this.contentsTitle, List.of(), List.of(), List.of(), true, false));

		// wrap = 144 and lineH = 6.75; renderPage's 9-pixel line step scaled by 0.75 matches
		// lineH.
		int wrap = (int) (PAGE_W / TEXT_SCALE);
		float lineH = 9 * TEXT_SCALE;

		if (!json.has("sections")) {
			return;
		}
		for (JsonElement se : json.getAsJsonArray("sections")) {
			JsonObject s = se.getAsJsonObject();
			// Gson's get returns null for an absent key, so a section needs title, icon and pages,
			// a page needs text, and a grid needs rows and label.
			String title = s.get("title").getAsString();
			// Taken before this section's pages are added, so it is the index of the section's
			// first page.
			this.sections.add(new Section(title, stack(s.get("icon").getAsString()), this.pages.size()));
			boolean first = true;
			for (JsonElement pe : s.getAsJsonArray("pages")) {
				JsonObject p = pe.getAsJsonObject();
				List<class_1799> items = stacks(p.has("items") ? p.getAsJsonArray("items") : null);
				List<Grid> grids = new ArrayList<>();
				if (p.has("grids")) {
					for (JsonElement ge : p.getAsJsonArray("grids")) {
						JsonObject g = ge.getAsJsonObject();
						List<List<class_1799>> rows = new ArrayList<>();
						g.getAsJsonArray("rows").forEach(r -> rows.add(stacks(r.getAsJsonArray())));
						grids.add(new Grid(g.get("label").getAsString(), rows));
					}
				}
				List<class_5481> lines = new ArrayList<>();
				// Each newline-separated paragraph is wrapped and followed by a blank line; the
				// trailing blank is removed just below.
				for (String para : p.get("text").getAsString().split("\n")) {
					lines.addAll(this.field_22793.method_1728(class_2561.method_43470(para), wrap));
					lines.add(class_5481.field_26385);
				}
				if (!lines.isEmpty()) {
					lines.remove(lines.size() - 1);
				}

				String header = first ? title : "";
				// The header takes 14, the item row 20 and each grid 62, matching renderPage's 8 +
				// 13 * 3 + 15. With a header, items and one grid, used is 96 and (146 - 96) / 6.75
				// gives 7 lines.
				int used = (header.isEmpty() ? 0 : 14) + (items.isEmpty() ? 0 : 20) + grids.size() * 62;
				// At least one line, so the loop still advances when the fixed parts overflow, as
				// with three grids at 186.
				int fit = Math.max(1, (int) ((PAGE_H - used) / lineH));
				int from = 0;
				// Runs at least once, so a page with no text still gets a page for its header,
				// items and grids. Continuation pages drop those parts and hold (int) (146 / 6.75)
				// = 21 lines.
				do {
					int to = Math.min(lines.size(), from + fit);
					this.pages.add(new Page(header, items, grids, new ArrayList<>(lines.subList(from, to)),
							false, false));
					from = to;
					header = "";
					items = List.of();
					grids = List.of();
					fit = (int) (PAGE_H / lineH);
				} while (from < lines.size());
				first = false;
			}
		}
	}

	@Override
	public void method_25394(class_332 g, int mouseX, int mouseY, float partialTick) {
		super.method_25394(g, mouseX, mouseY, partialTick);
		g.method_25302(TEXTURE, this.left, this.top, 0, 0, W, H);

		// When both pages report a hovered stack, the right page's stack is kept.
		class_1799 hovered = class_1799.field_8037;
		for (int side = 0; side < 2; side++) {
			int index = this.spread * 2 + side;
			if (index < this.pages.size()) {
				class_1799 h = this.renderPage(g, this.pages.get(index),
						this.left + PAGES_AREA[side][0], this.top + PAGES_AREA[side][1], mouseX, mouseY);
				if (!h.method_7960()) {
					hovered = h;
				}
				// Page numbers are one-based, so the cover shows 1.
				String num = String.valueOf(index + 1);
				g.method_51433(this.field_22793, num,
						this.left + PAGES_AREA[side][0] + (PAGE_W - this.field_22793.method_1727(num)) / 2,
						this.top + H - 14, 0xFF8A7556, false);
			}
		}

		if (this.spread > 0) {
			this.button(g, PREV, 40, 60, mouseX, mouseY, 18);
			this.button(g, HOME, 80, 94, mouseX, mouseY, 12);
		}
		// Next appears while pages exist beyond this spread. With 5 pages, spread 2 shows index 4,
		// and 3 * 2 is not below 5, so there is no next button.
		if ((this.spread + 1) * 2 < this.pages.size()) {
			this.button(g, NEXT, 0, 20, mouseX, mouseY, 18);
		}

		if (!hovered.method_7960()) {
			g.method_51446(this.field_22793, hovered, mouseX, mouseY);
		}
	}

	/**
	 * u or uHover picks the normal or highlighted sprite at v 184; every button is 10 high.
	 */
	private void button(class_332 g, int[] pos, int u, int uHover, int mouseX, int mouseY, int w) {
		boolean over = inside(mouseX, mouseY, this.left + pos[0], this.top + pos[1], w, 10);
		g.method_25302(TEXTURE, this.left + pos[0], this.top + pos[1],
				over ? uHover : u, 184, w, 10);
	}

	/**
	 * Half-open box: the right and bottom edges are outside.
	 */
	private static boolean inside(double mx, double my, int x, int y, int w, int h) {
		return mx >= x && mx < x + w && my >= y && my < y + h;
	}

	/** Draws one page; returns the hovered item, if any. Page origin is its top-left. */
	private class_1799 renderPage(class_332 g, Page p, int x, int y, int mouseX, int mouseY) {
		class_1799 hovered = class_1799.field_8037;
		// The cover draws the title, the subtitle and a 2x forge_controller icon, and never
		// reports a hovered item.
		if (p.cover()) {
			this.drawCentered(g, this.bookTitle, x, y + 30, 0xFF5A3A1E, 1.4f);
			this.drawCentered(g, this.subtitle, x, y + 52, 0xFF8A6A46, 1f);
			class_1799 icon = stack("ixvaro:forge_controller");
			g.method_51448().method_22903();
			g.method_51448().method_46416(x + PAGE_W / 2f - 16, y + 74, 0f);
			g.method_51448().method_22905(2, 2, 1);
			g.method_51427(icon, 0, 0);
			g.method_51448().method_22909();
			return hovered;
		}

		int cy = y;
		if (!p.header().isEmpty()) {
			this.drawCentered(g, p.header(), x, cy, 0xFF5A3A1E, 1f);
			g.method_25294(x + 10, cy + 10, x + PAGE_W - 10, cy + 11, 0x40704828);
			cy += 14;
		}

		if (p.contents()) {
			for (int i = 0; i < this.sections.size(); i++) {
				Section s = this.sections.get(i);
				int ey = cy + i * 13;
				// method_25402 rebuilds these 13-pixel row boxes from PAGES_AREA[1] plus 14, so
				// the two layouts must change together.
				boolean over = inside(mouseX, mouseY, x, ey - 1, PAGE_W, 13);
				if (over) {
					g.method_25294(x, ey - 1, x + PAGE_W, ey + 12, 0x30A06030);
				}
				g.method_51448().method_22903();
				g.method_51448().method_46416(x + 2, ey, 0f);
				g.method_51448().method_22905(0.7f, 0.7f, 1f);
				g.method_51427(s.icon(), 0, 0);
				g.method_51448().method_22909();
				// Shrinks a title to fit in PAGE_W - 18 but never enlarges it; the (1 - ts) * 4
				// shift lowers smaller text. A 120-pixel title gives ts = 0.75 and a shift of 1.
				float ts = Math.min(1f, (PAGE_W - 18) / (float) this.field_22793.method_1727(s.title()));
				g.method_51448().method_22903();
				g.method_51448().method_46416(x + 16, ey + 2 + (1 - ts) * 4, 0f);
				g.method_51448().method_22905(ts, ts, 1f);
				g.method_51433(this.field_22793, s.title(), 0, 0, over ? 0xFFA0401E : 0xFF4A3420, false);
				g.method_51448().method_22909();
			}
			return hovered;
		}

		if (!p.items().isEmpty()) {
			int n = p.items().size();
			// The row is n * 18 - 2 pixels wide and centred; 3 items give an offset of (108 - 52)
			// / 2 = 28.
			int ix = x + (PAGE_W - n * 18 + 2) / 2;
			for (class_1799 it : p.items()) {
				g.method_51427(it, ix, cy);
				if (inside(mouseX, mouseY, ix, cy, 16, 16)) {
					hovered = it;
				}
				ix += 18;
			}
			cy += 20;
		}

		for (Grid grid : p.grids()) {
			this.drawCentered(g, grid.label(), x, cy, 0xFF6A4A2A, TEXT_SCALE);
			cy += 8;
			int gx = x + 28;
			for (int r = 0; r < grid.rows().size(); r++) {
				for (int c = 0; c < grid.rows().get(r).size(); c++) {
					int cx = gx + c * 13;
					int ry = cy + r * 13;
					g.method_25294(cx, ry, cx + 12, ry + 12, 0x22704828);
					class_1799 it = grid.rows().get(r).get(c);
					if (!it.method_7960()) {
						g.method_51448().method_22903();
						g.method_51448().method_46416(cx, ry, 0f);
						g.method_51448().method_22905(TEXT_SCALE, TEXT_SCALE, 1f);
						g.method_51427(it, 0, 0);
						g.method_51448().method_22909();
						if (inside(mouseX, mouseY, cx, ry, 12, 12)) {
							hovered = it;
						}
					}
				}
			}
			// Advances by three rows whatever the grid's real row count, matching the 62 pixels
			// reserved per grid in load.
			cy += 13 * 3 + 15;
		}

		g.method_51448().method_22903();
		g.method_51448().method_46416(x, cy, 0f);
		g.method_51448().method_22905(TEXT_SCALE, TEXT_SCALE, 1f);
		int ly = 0;
		for (class_5481 line : p.lines()) {
			g.method_51430(this.field_22793, line, 0, ly, 0xFF3C2A18, false);
			ly += 9;
		}
		g.method_51448().method_22909();

		return hovered;
	}

	private void drawCentered(class_332 g, String text, int x, int y, int color, float scale) {
		g.method_51448().method_22903();
		g.method_51448().method_46416(x + PAGE_W / 2f, y, 0f);
		// Also caps the scale so the text fits in PAGE_W - 4; Math.max(1, ...) avoids dividing by
		// zero for empty text.
		scale = Math.min(scale, (PAGE_W - 4) / (float) Math.max(1, this.field_22793.method_1727(text)));
		g.method_51448().method_22905(scale, scale, 1f);
		// The origin was moved to the page centre, so starting at minus half the width centres the
		// text.
		g.method_51433(this.field_22793, text, -this.field_22793.method_1727(text) / 2, 0, color, false);
		g.method_51448().method_22909();
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (button == 0) {
			if (this.spread > 0 && inside(mouseX, mouseY, this.left + PREV[0], this.top + PREV[1], 18, 10)) {
				this.turn(this.spread - 1);
				return true;
			}
			if (this.spread > 0 && inside(mouseX, mouseY, this.left + HOME[0], this.top + HOME[1], 12, 10)) {
				this.turn(0);
				return true;
			}
			if ((this.spread + 1) * 2 < this.pages.size()
					&& inside(mouseX, mouseY, this.left + NEXT[0], this.top + NEXT[1], 18, 10)) {
				this.turn(this.spread + 1);
				return true;
			}
			// Contents entries jump to their section.
			if (this.spread == 0) {
				// The contents page is the right page of spread 0, and its entries start 14 pixels
				// below the page top.
				int x = this.left + PAGES_AREA[1][0];
				int y = this.top + PAGES_AREA[1][1] + 14;
				for (int i = 0; i < this.sections.size(); i++) {
					if (inside(mouseX, mouseY, x, y + i * 13 - 1, PAGE_W, 13)) {
						// For example, firstPage 5 lies on spread 2, which shows pages 4 and 5.
						this.turn(this.sections.get(i).firstPage() / 2);
						return true;
					}
				}
			}
		}
		return super.method_25402(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
		// Scrolling down moves forward; the event is reported as handled even when no turn
		// happens.
		if (scrollY < 0 && (this.spread + 1) * 2 < this.pages.size()) {
			this.turn(this.spread + 1);
		} else if (scrollY > 0 && this.spread > 0) {
			this.turn(this.spread - 1);
		}
		return true;
	}

	/**
	 * Has no bounds check; callers check the range before calling.
	 */
	private void turn(int to) {
		this.spread = to;
		class_310.method_1551().method_1483()
				.method_4873(class_1109.method_4758(class_3417.field_17481, 1f));
	}

	/**
	 * Sets the spread with no sound or range check and returns this for chaining; a spread past
	 * the last page draws no pages, because the render loop skips indices at or beyond the page
	 * count.
	 */
	public ForgeBookScreen atSpread(int s) {
		this.spread = s;
		return this;
	}
}
