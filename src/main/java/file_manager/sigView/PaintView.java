/*
 * A signature pad that keeps nine render layers, each with its own bitmap, canvas, paint, history
 * cache and stroke effect. init builds the layers and their paints. onSizeChanged then gives every
 * layer a view-sized bitmap and a canvas. That order matters, because resetCanvases and touch
 * drawing need those bitmaps. Every touch is fed to all nine layers, so each one records the same
 * stroke in its own style. onDraw, isCurrentPathEmpty and getSignatureBitmap use only the layer
 * chosen by currentLayer.
 */
package file_manager.sigView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapHistoryCache;
import unnamed.RenderState;
import unnamed.StrokeBrush;
import unnamed.StrokePath;

public class PaintView extends View {

    // 绘制
    public boolean drawEnabled = true;
    public boolean drawing = false;

    /**
     * Holds the tool type of the latest touch pointer; a stylus may draw even when drawEnabled is
     * false.
     */
    public int toolType = 0;

    // 笔记
    public List<RenderState> layers = new ArrayList<>(); //渲染层 按顺序添加

    public int baseStrokeWidth = 1;

    // 当前状态
    public int currentLayer = 1; //当前渲染层*

    /**
     * Scales each layer's stroke width by touch pressure, starting from the width stored through
     * setAlpha. For example, base 50 on layer 1 gives 100, and pressure 0.5 then gives a width of
     * 50.
     */
    private void setPaintPressure(float pressure) {
        for (int i = 0; i < 9; i++) {
            RenderState state = layers.get(i);
            if (state.getPaint() != null) {
                state.getPaint().setStrokeWidth(state.getAlpha() * pressure);
                state.getEffect().applyPaint(state.getPaint());
                invalidate();
            }

        }

    }

    /**
     * Layers form a 3x3 grid, where index = colour row * 3 + width column. Layers 0-2 are dark
     * grey, 3-5 red and 6-8 blue, so layer 4 is red at twice the base width.
     */
    public int getLayerColor(int layer) {
        switch (layer) {
            case 0:
            case 1:
            case 2:
                return Color.parseColor("#333333");
            case 3:
            case 4:
            case 5:
                return Color.parseColor("#F66359");
            case 6:
            case 7:
            case 8:
                return Color.parseColor("#0C84F1");
            default:
                return Color.parseColor("#333333");
        }
    }
    /**
     * Column widths are base, base*2 and base*4, so with a base of 50, layers 2, 5 and 8 use 200.
     */
    public int getLayerWidth(int layer) {
        switch (layer) {
            case 0:
            case 3:
            case 6:
                return baseStrokeWidth;
            case 1:
            case 4:
            case 7:
                return baseStrokeWidth * 2;
            case 2:
            case 5:
            case 8:
                return baseStrokeWidth * 4;
            default:
                return Color.parseColor("#101010");
        }
    }

    public boolean isCurrentPathEmpty() {
        return layers.get(currentLayer).getEffect().isEmpty();
    }

    public PaintView(Context context) {
        this(context, null);
        init(context);
    }

    public PaintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public PaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The base width shrinks as screen density grows. A density of 2.0 gives 50, and 3.0 gives 33
     * after int truncation.
     */
    public void init(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append(displayMetrics.density);
        msgBuilder.append(" --- ");
        baseStrokeWidth = (int) (100f / displayMetrics.density);
        layers = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            RenderState renderState = new RenderState();
            renderState.setEffect(new StrokeBrush());
            layers.add(renderState);
        }

        initPaints();

    }

    /**
     * The width is also stored through setAlpha, because setPaintPressure multiplies that stored
     * value by pressure.
     */
    public final void initPaints() {
        for (int level1 = 0; level1 < 9; level1++) {
            RenderState renderState = layers.get(level1);
            Paint pencilPaint = new Paint();
            pencilPaint.setColor(getLayerColor(level1));
            int penDensity = getLayerWidth(level1);
            renderState.setAlpha(penDensity);

            pencilPaint.setStrokeWidth(penDensity);
            pencilPaint.setStyle(Paint.Style.STROKE);
            pencilPaint.setAntiAlias(true);
            pencilPaint.setStrokeMiter(1f);
            pencilPaint.setStrokeCap(Paint.Cap.ROUND);
            pencilPaint.setStrokeJoin(Paint.Join.ROUND);
            StrokePath effect = renderState.getEffect();
            effect.applyPaint(pencilPaint);
            renderState.setPaint(pencilPaint);
            renderState.setEffect(effect);

        }
    }

    /**
     * Needs the bitmaps made in onSizeChanged; before then getBitmap has nothing to wrap.
     */
    public final void resetCanvases() {
        for (int level2 = 0; level2 < 9; level2++) {
            RenderState layer = layers.get(level2);
            Canvas canvas = new Canvas(layer.getBitmap());

            canvas.drawColor(0);
            layer.setCanvas(canvas);
        }
    }

    /**
     * After erasing, each history cache restarts with the blank bitmap as its only entry, so its
     * baseline becomes the empty pad.
     */
    public void clear() {
        for (RenderState layer : layers) {
            layer.getBitmap().eraseColor(0);
            layer.getEffect().reset();
            BitmapHistoryCache b = layer.getLayer();
            if (b != null) {
                b.clear();
                b.addBitmap(layer.getBitmap());
            }
        }
        invalidate();
    }

    /**
     * Copies the current layer onto a fresh ARGB_8888 bitmap, then crops it to the stroke bounds
     * reported by the effect. Right and bottom are asked for with the full bitmap size, and width
     * and height are found as right minus left and bottom minus top.
     */
    public Bitmap getSignatureBitmap() {

        final Bitmap original = layers.get(currentLayer).getBitmap();
        Bitmap originalBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(originalBitmap);

        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(original, 0, 0, null);

        StrokePath b = layers.get(currentLayer).getEffect();
        return Bitmap.createBitmap(originalBitmap, b.getLeft(), b.getTop(), b.getRight(original.getWidth())
                - b.getLeft(), b.getBottom(original.getHeight()) - b.getTop(), new Matrix(), false);
    }

    /**
     * Draws only the selected layer: first its committed bitmap, then the effect's live stroke on
     * top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        RenderState g = layers.get(currentLayer);
        canvas.drawBitmap(g.getBitmap(), 0, 0, g.getPaint());
        g.getEffect().draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int level1 = 0; level1 < 9; level1++) {
            RenderState r = layers.get(level1);
            Bitmap paintBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

            BitmapHistoryCache bitmapCache = new BitmapHistoryCache();
            bitmapCache.addBitmap(paintBitmap);
            r.setBitmap(paintBitmap);
            r.setLayer(bitmapCache);
        }
        resetCanvases();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pressure is applied before the event reaches the effects, so the current point uses the
        // new width.
        setPaintPressure(event.getPressure());
        this.toolType = event.getToolType(event.getActionIndex());
        // 手写笔操作
        if (toolType != MotionEvent.TOOL_TYPE_STYLUS) {
            // 是否处于绘制状态
            if (!drawEnabled) {
                return false;
            }
        }

        // All nine layers take the same event on their own canvases. Switching layers later
        // therefore shows the same strokes in another colour or width.
        for (int level1 = 0; level1 < 9; level1++) {
            RenderState renderState = layers.get(level1);
            renderState.getEffect().onTouch(event, renderState.getCanvas());
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drawing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                drawing = true;
                break;
            // On UP every effect gets the event a second time. A history snapshot is added only if
            // a MOVE came after the DOWN, so a plain tap leaves the history unchanged.
            case MotionEvent.ACTION_UP:
                for (int level1 = 0; level1 < 9; level1++) {
                    RenderState renderState = layers.get(level1);
                    renderState.getEffect().onTouch(event, renderState.getCanvas());
                    BitmapHistoryCache b = renderState.getLayer();
                    if (b != null) {

                        if (drawing) {
                            b.addBitmap(renderState.getBitmap());
                        }
                    }

                }
                drawing = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the whole gesture, including MOVE and UP, coming to this view.
        return true;
    }

    /**
     * Switches which layer is shown and exported, and redraws the view.
     */
    public void set2(int a) {
        this.currentLayer = a;
        this.invalidate();

    }

    public void setPaintColor(int color) {

    }


    /**
     * Gives all nine layers one width, which replaces their 1x, 2x and 4x spread. Later pressure
     * scaling then starts from this width.
     */
    public void setPaintWidth(int width) {
        for (int i = 0; i < 9; i++) {
            RenderState state = layers.get(i);
            Paint b = state.getPaint();
            if (b != null) {
                state.setAlpha(width);
                b.setStrokeWidth(width);
                state.getEffect().applyPaint(b);
                invalidate();
            }

        }


    }
}
