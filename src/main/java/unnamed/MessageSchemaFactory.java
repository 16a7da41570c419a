/*
 * Resolves a message class to a serializer: it looks up the class's message info and then picks
 * one of several schema builds. Infos reporting isEnabled get a MessageSetSchema. All others get a
 * MessageSchema whose new-instance, memory-accessor, unknown-field and extension pieces depend on
 * two tests: whether the class extends GeneratedMessageLite, and whether the info's getSize equals
 * the PROTO3_SYNTAX value. The no-argument constructor combines the generated-class info factory
 * with one loaded by reflection, which falls back to DEFAULT_FACTORY.
 */
package unnamed;

public final class MessageSchemaFactory implements ClassResolver {

  /**
   * Returned by loadDefaultFactory whenever the reflective load fails.
   */
  public static final MessageInfoFactory DEFAULT_FACTORY = new UnsupportedMessageInfoFactory();

  public final MessageInfoFactory messageInfoFactory;

  public MessageSchemaFactory() {
    this(
        new CombinedMessageInfoFactory(GeneratedInfoFactory.getInstance(), loadDefaultFactory()));
  }

  /**
   * Looks the class up by name and invokes its static getInstance. Any exception, such as a
   * missing class, a missing method or a failed cast, yields DEFAULT_FACTORY instead.
   */
  public static MessageInfoFactory loadDefaultFactory() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      return (MessageInfoFactory) clazz.getDeclaredMethod("getInstance").invoke(null);
    } catch (Exception e) {
      return DEFAULT_FACTORY;
    }
  }

  /** Creates a new factory using the given {@link MessageInfoFactory}. */
  public MessageSchemaFactory(MessageInfoFactory messageInfoFactory) {
    this.messageInfoFactory = Preconditions.checkNotNull(messageInfoFactory, "messageInfoFactory");
  }

  /**
   * Any getSize value other than the PROTO3_SYNTAX constant counts as not proto3.
   */
  public static boolean isProto3(Metrics2 messageInfo) {
    return messageInfo.getSize() == com.google.android.gms.internal.measurement.GeneratedMessageLite.MethodToInvoke.PROTO3_SYNTAX;
  }

  @Override
  public final <T> Serializer<T> resolve(Class<T> messageType) {
    // Rejects unsupported classes before any message info is looked up.
    SchemaSupport.requireSupportedClass(messageType);
    Metrics2 messageInfo = messageInfoFactory.messageInfoFor(messageType);
    // An enabled message info takes this path whatever its syntax; lite or full is chosen by
    // whether the type extends GeneratedMessageLite.
    if (messageInfo.isEnabled()) {
      if (com.google.android.gms.internal.measurement.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        return com.google.android.gms.internal.measurement.MessageSetSchema.newSchema(
            SchemaSupport.liteUnknownFieldSchema(),
            ExtensionSchemas.getLiteSchema(),
            messageInfo.getSource());
      } else {
        return com.google.android.gms.internal.measurement.MessageSetSchema.newSchema(
            SchemaSupport.fullUnknownFieldSchema(),
            ExtensionSchemas.getFullSchema(),
            messageInfo.getSource());
      }
    }

    // GeneratedMessageLite types use the lite new-instance schema with reflection access; all others
    // use the full one with unsafe access.
    if (com.google.android.gms.internal.measurement.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
      if (isProto3(messageInfo)) {
        return com.google.android.gms.internal.measurement.MessageSchema.newSchema(
            messageType,
            messageInfo,
            NewInstanceSchemas.lite(),
            MemoryAccessor.getReflection(),
            SchemaSupport.liteUnknownFieldSchema(),
            ExtensionSchemas.getLiteSchema(),
            AuxiliarySchemas.getLiteSchema());
      } else {
        return com.google.android.gms.internal.measurement.MessageSchema.newSchema(
            messageType,
            messageInfo,
            NewInstanceSchemas.lite(),
            MemoryAccessor.getReflection(),
            SchemaSupport.liteUnknownFieldSchema(),
            null,
            AuxiliarySchemas.getLiteSchema());
      }
    }

    // Reached only for classes that do not extend GeneratedMessageLite, because every lite branch
    // above returns.
    if (isProto3(messageInfo)) {
      return com.google.android.gms.internal.measurement.MessageSchema.newSchema(
          messageType,
          messageInfo,
          NewInstanceSchemas.full(),
          MemoryAccessor.getUnsafe(),
          SchemaSupport.fullUnknownFieldSchema(),
          ExtensionSchemas.getFullSchema(),
          AuxiliarySchemas.getFullSchema());
    } else {
      return com.google.android.gms.internal.measurement.MessageSchema.newSchema(
          messageType,
          messageInfo,
          NewInstanceSchemas.full(),
          MemoryAccessor.getUnsafe(),
          SchemaSupport.plainUnknownFieldSchema(),
          null,
          AuxiliarySchemas.getFullSchema());
    }
  }
}
