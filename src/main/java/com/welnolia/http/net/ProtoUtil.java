/*
 * Copies values between plain beans in com.welnolia.http.net and message builders and messages
 * nested in com.welnolia.http.net.api.NetEntity, using reflection on the bean's own declared
 * fields that carry ApiField. toProto reads each field through the bean's getter and pushes it
 * into the builder through set or add methods. fromProto reads the message through get or
 * get...List methods and writes into the bean through its setters. Both recurse for nested types
 * whose class name contains the package name, pairing a bean class with the NetEntity member of
 * the same simple name. Accessor names are built from field names, so a field coinCount needs
 * getCoinCount on one side and setCoinCount on the other.
 */
package com.welnolia.http.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless: every method is static and no fields are shared, so calls may come in any order.
 */
public class ProtoUtil {

	/**
	 * Reads with compress off, so isCompressField is false for every field.
	 */
	static public <T> T fromProto(Object dstran, T src) {
		return fromProto(dstran, src, false);
	}

	static public <T> T toProto(T dtran, Object src) {
		return toProto(dtran, src, false);
	}

	/**
	 * Fills builder dtran from bean src and returns that same dtran; fields inherited by src's
	 * class are not seen, only those it declares.
	 */
	static public <T> T toProto(T dtran, Object src, boolean compress) {
		Class<?> dcls = src.getClass();
		Class<?> dtcls = dtran.getClass();
		for (Field f : dcls.getDeclaredFields()) {
			Annotation[] as = f.getAnnotations();
			boolean hasApiField = false;
			boolean hasCompressAnnoribute = false;
			if (as != null && as.length > 0) {
				for (Annotation a : as) {
					if (a instanceof ApiField) {
						hasApiField = true;
					} else if (a instanceof ApiFieldCompressible) {
						hasCompressAnnoribute = true;
					}
				}
			}

			// True only when the field carries ApiFieldCompressible and the caller passed compress
			// as true.
			boolean isCompressField = (hasCompressAnnoribute && compress);

			// Fields without ApiField are skipped entirely, for example every field of StarNews.
			if (hasApiField) {
				String fieldName = f.getName();
				try {
					// Only fields declared exactly as List take this path; a field typed as
					// ArrayList would reach the setter branch instead.
					if (f.getType().equals(List.class)) {
						Type type = f.getGenericType();
						if (type instanceof ParameterizedType) {
							// The element class comes from the declared type argument, so
							// List<NewsUrl> gives NewsUrl; a wildcard or type variable fails this
							// cast and lands in the catch below.
							Class<?> tmp = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
							String className = tmp.getSimpleName();
							String fatherMethodName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
							List bd = (List) dcls.getDeclaredMethod(fatherMethodName).invoke(src);
							// A null or empty list adds nothing to the builder.
							if (bd != null && bd.size() > 0) {
								// Elements from this package are converted one at a time: a fresh
								// NetEntity$<Name> builder is filled recursively, built, and
								// passed with its index to add<Field>(int, message).
								if (tmp.getName().contains("com.welnolia.http.net")) {
									for (int i = 0; i < bd.size(); i++) {
										String methodName = "add" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
										Class<?> builderClass = Class.forName("com.welnolia.http.net.api.NetEntity$" + className);
										Class<?> builderClassB = Class.forName("com.welnolia.http.net.api.NetEntity$" + className + "$Builder");
										Object builder = builderClass.getDeclaredMethod("newBuilder").invoke(null);
										toProto(builder, bd.get(i), compress);
										Method buildMethod = builderClassB.getDeclaredMethod("build");
										Method getBuilderMethod = dtcls.getDeclaredMethod(methodName, int.class, builderClass);
										getBuilderMethod.invoke(dtran, i, buildMethod.invoke(builder));
									}
								} else {
									for (int i = 0; i < bd.size(); i++) {
										Class<?> targetClass;
										// Only Integer is mapped to a primitive parameter; other
										// wrapper element types look up add<Field> with the
										// wrapper class itself.
										if (tmp == Integer.class) {
											// Integer 元素对应 builder 的 int 参数
											targetClass = int.class;
										} else {
											targetClass = tmp;
										}

										String methodName = "add" + fieldName.substring(0, 1).toUpperCase()
												+ fieldName.substring(1);
										Method getBuilderMethod = dtcls.getDeclaredMethod(methodName, targetClass);
										if (isCompressField && targetClass.equals(String.class)) {
											getBuilderMethod.invoke(dtran, bd.get(i));
										} else {
											getBuilderMethod.invoke(dtran, bd.get(i));
										}
									}
								}

							}

						}
						continue;
					} else {
						// 其他entity类型
						String fatherMethodName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
						String methodName = "set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
						Class fatherReturnType = f.getType();
						Class<?> bclass = fatherReturnType;
						if (fatherReturnType == Integer.class) {
							bclass = int.class;
						}

						// The bean getter's result; null leaves the builder field untouched.
						Object val = dcls.getDeclaredMethod(fatherMethodName).invoke(src);
						if (val != null) {
							// For a nested bean, its NetEntity counterpart is built completely
							// before set<Field>(message) is called.
							if (fatherReturnType.getName().contains("com.welnolia.http.net")) {
								String shortClassName = fatherReturnType.getSimpleName();
								Class<?> targetClass = Class.forName("com.welnolia.http.net.api.NetEntity$" + shortClassName);
								Class<?> builderClass = Class.forName("com.welnolia.http.net.api.NetEntity$" + shortClassName + "$Builder");
								// 获得builder
								Object builder = targetClass.getDeclaredMethod("newBuilder").invoke(null);
								// 封装inner层数据
								toProto(builder, val, compress);
								Method tmpMethod = dtcls.getDeclaredMethod(methodName, targetClass);

								Method build = builderClass.getDeclaredMethod("build");
								tmpMethod.invoke(dtran, build.invoke(builder));
							} else {
								// For an Integer field bclass is int, so set<Field>(int) is looked
								// up and the boxed value unboxes on invoke.
								Method tmpMethod = dtcls.getDeclaredMethod(methodName, bclass);
								if (isCompressField && bclass.equals(String.class)) {
									tmpMethod.invoke(dtran, val);
								} else {
									tmpMethod.invoke(dtran, val);
								}

							}
							continue;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		return dtran;

	}

	/**
	 * Fills bean src from message dstran and returns src, applying the same field and annotation
	 * rules as toProto.
	 */
	static public <T> T fromProto(Object dstran, T src, boolean compress) {
		Class<?> tcls = src.getClass();
		Class<?> dcls = dstran.getClass();
		for (Field f : tcls.getDeclaredFields()) {
			Annotation[] as = f.getAnnotations();
			boolean hasApiField = false;
			boolean hasCompressAnnoribute = false;
			if (as != null && as.length > 0) {
				for (Annotation a : as) {
					if (a instanceof ApiField) {
						hasApiField = true;
					} else if (a instanceof ApiFieldCompressible) {
						hasCompressAnnoribute = true;
					}
				}
			}

			boolean isCompressField = (hasCompressAnnoribute && compress);

			if (hasApiField) {
				String name = f.getName();
				try {
					if (f.getType().equals(List.class)) {
						Type type = f.getGenericType();
						if (type instanceof ParameterizedType) {
							// This list is set on the bean before it is filled; the shown setters
							// keep the reference, so later adds appear in the bean, and the bean
							// gets an empty list even when the message has none.
							List toBeAdd = new ArrayList();

							// 获得List参数类型
							Class<?> tmp = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
							// 设置空的list
							tcls.getDeclaredMethod("set" + name.substring(0, 1).toUpperCase() + name.substring(1), f.getType()).invoke(src,
									toBeAdd);
							// 获得list类型名称
							String className = tmp.getSimpleName();
							// 获得上层类型get方法名称
							String fatherMethodName = "get" + name.substring(0, 1).toUpperCase() + name.substring(1) + "List";
							// 通过方法获得输入的值
							List bd = (List) dcls.getDeclaredMethod(fatherMethodName).invoke(dstran);
							// Message lists are read through get<Field>List, so field newsUrl
							// reads getNewsUrlList.
							if (bd != null && bd.size() > 0) {
								if (tmp.getName().contains("com.welnolia.http.net")) {
									for (int i = 0; i < bd.size(); i++) {
										// Each element becomes a new com.welnolia.http.net.<Name>
										// made with its no-argument constructor, then is filled
										// recursively.
										Class<?> clazz = Class.forName("com.welnolia.http.net." + className);
										Object genericBeanObj = clazz.newInstance();
										genericBeanObj = fromProto(bd.get(i), genericBeanObj, compress);
										toBeAdd.add(genericBeanObj);
									}
								} else {
									// Other elements are added exactly as the message returns
									// them, with no conversion.
									for (int i = 0; i < bd.size(); i++) {
										if (isCompressField && tmp.equals(String.class)) {
											// 压缩字段同样按原值加入
											toBeAdd.add(bd.get(i));
										} else {
											toBeAdd.add(bd.get(i));
										}
									}
								}

							}

						}
						continue;
					} else {
						// 其他entity类型
						String fatherMethodName = "get" + name.substring(0, 1).toUpperCase() + name.substring(1);
						String methodName1 = "set" + name.substring(0, 1).toUpperCase() + name.substring(1);
						Class fatherReturnType = f.getType();
						Class<?> bclass = fatherReturnType;

						// Unlike the list path, a single value is read through plain get<Field>.
						Object val = dcls.getDeclaredMethod(fatherMethodName).invoke(dstran);

						if (val != null) {
							// A nested type is rebuilt as a new bean of the same simple name and
							// set through set<Field>(bean class).
							if (fatherReturnType.getName().contains("com.welnolia.http.net")) {
								Class<?> clazz = Class.forName("com.welnolia.http.net." + fatherReturnType.getSimpleName());
								Object beanObj = clazz.newInstance();
								beanObj = fromProto(val, beanObj, compress);
								tcls.getDeclaredMethod(methodName1, clazz).invoke(src, beanObj);
							} else {
								// The setter is looked up with the bean field's own type, so an
								// int field finds set<Field>(int) and the boxed value unboxes.
								Method tmpMethod = tcls.getDeclaredMethod(methodName1, bclass);
								if (isCompressField && bclass.equals(String.class)) {
									tmpMethod.invoke(src, val);
								} else {
									tmpMethod.invoke(src, val);
								}
							}
							continue;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		return src;
	}

	/**
	 * Same as fromProto but with compress on, so fields with ApiFieldCompressible get
	 * isCompressField true.
	 */
	static public <T> T fromProtoV3(Object dstran, T src) {
		return fromProto(dstran, src, true);
	}
}
