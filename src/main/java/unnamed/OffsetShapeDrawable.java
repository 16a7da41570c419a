/*
 * Paints a shadow copy of a shape: fillShape and strokeShape shift the graphics by an offset
 * vector built from the ShadowEffect's direction and distance, paint with the resolved shadow
 * colour, then shift back so the caller's transform is restored. fillShape subtracts the wrapped
 * shape's rotation from the direction while strokeShape uses the raw direction. The anchor and
 * parent come from the wrapped shape.
 */
package unnamed;

import net.talbevio.awt.Graphics2D;

public class OffsetShapeDrawable extends ShapeRenderer {
   public ShapeRenderer wrappedShape;

   public OffsetShapeDrawable(ShadowEffect effect, ShapeRenderer wrappedShape) {
      super(effect, wrappedShape.getParent());
      this.wrappedShape = wrappedShape;
   }

   @Override
   public Rect2 getAnchor() {
      return this.wrappedShape.getAnchor();
   }

   public void fillShape(Graphics2D graphics, PathOutline shape) {
      double rotation = this.wrappedShape.getRotation();
      double baseAngle = rotation;
      // A flipped shape adds 180 degrees to its base angle, e.g. direction 45 and rotation 30 give
      // 15 degrees, or 45 - 210 = -165 when flipped.
      if (this.wrappedShape.isFlipped()) {
         baseAngle = rotation + 180.0;
      }

      double angle = this.getAngle() - baseAngle;
      double radius = this.getRadius();
      double cos = Math.cos(Math.toRadians(angle));
      double sin = Math.sin(Math.toRadians(angle));
      // The offset is radius times the angle's cosine and sine, e.g. radius 10 at angle 0 shifts
      // by (10, 0).
      graphics.translate(cos * radius, sin * radius);
      Color2 paint = this.getPaint();
      if (paint != null) {
         graphics.setColor(paint);
         graphics.fill(shape);
      }

      // Undoes the shift even when no paint was resolved, so later drawing on the same graphics is
      // not displaced.
      graphics.translate(-(cos * radius), -(sin * radius));
   }

   // Direction is stored in 60000ths of a degree.
   public double getAngle() {
      double angle = 0.0;
      ShadowEffect effect = (ShadowEffect)this.getProperties();
      if (effect.isSetDirection()) {
         // For example, a direction of 2700000 gives 45 degrees; an unset direction leaves 0.
         angle = effect.getDirection() / 60000.0;
      }

      return angle;
   }

   public Color2 getPaint() {
      Theme theme = this.getParent().getTheme();
      ShadowEffect effect = (ShadowEffect)this.getProperties();
      // A missing effect yields null paint, which makes both draw methods skip painting.
      return effect == null ? null : new ColorResolver(effect, theme, effect.getColor()).resolve();
   }

   public double getRadius() {
      ShadowEffect effect = (ShadowEffect)this.getProperties();
      double radius;
      if (effect.isSetDistance()) {
         // Distance goes through EmuConverter.toPoints; an unset distance gives radius 0 and
         // therefore no shift.
         radius = EmuConverter.toPoints(effect.getDistance());
      } else {
         radius = 0.0;
      }

      return radius;
   }

   public void strokeShape(Graphics2D graphics, PathOutline shape) {
      double angle = this.getAngle();
      double radius = this.getRadius();
      double cos = Math.cos(Math.toRadians(angle));
      double sin = Math.sin(Math.toRadians(angle));
      graphics.translate(cos * radius, sin * radius);
      Color2 paint = this.getPaint();
      if (paint != null) {
         graphics.setColor(paint);
         graphics.draw(shape);
      }

      graphics.translate(-(cos * radius), -(radius * sin));
   }
}
