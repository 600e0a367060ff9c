/*
 * Finds a public method of the implementing object by name and by the runtime classes of the given
 * arguments, then invokes it reflectively on this object and returns its result. With no arguments
 * it asks for a zero-parameter method directly. Otherwise it scans every public method and takes
 * the first one whose arity matches and whose parameters accept each argument, unboxed if needed.
 */
package com.calsatra;

import java.lang.reflect.Method;

/**
 * java InterfaceApi 接口
 * 按名称以反射方式调用实现类的公共方法
 */
public interface Calsatra {

    /**
     * 按名称及参数查找并调用本对象的公共方法
     * 包装类型参数不匹配时会尝试对应的基本类型
     * @param methodName 函数名称
     * @param obj 参数
     * @return 函数返回值
     * @throws Exception
     */
    default Object invokeFunction(String methodName,Object... obj) throws Exception {

        // This stays null for a null or empty argument array, which selects the zero-parameter
        // lookup below.
        Class<?>[] parameterTypes=null;
        if (obj!=null&&obj.length>0){
            parameterTypes=new Class[obj.length];
            for (int i = 0; i < parameterTypes.length; i++) {
                // A null argument records no type, so it matches whatever parameter sits at that
                // position.
                if (obj[i]==null)
                    parameterTypes[i]=null;
                else
                    parameterTypes[i]=obj[i].getClass();
            }
        }
        Method method = null;
        if(parameterTypes != null) {
            // The first acceptable candidate wins, and getMethods returns inherited public methods
            // in no guaranteed order, so two overloads that both fit may resolve either way.
            for (Method method1 : getClass().getMethods()) {
                if (method1.getName().equals(methodName)) {
                    var parameterTypes1 = method1.getParameterTypes();
                    // Zero-parameter overloads are skipped here because at least one argument was
                    // given.
                    if (parameterTypes1.length != 0 && parameterTypes.length == parameterTypes1.length) {
                        boolean o=true;
                        for (int i = 0; i < parameterTypes1.length; i++) {
                            Class<?> type = parameterTypes[i];
                            if (type!=null&&!parameterTypes1[i].isAssignableFrom(type)) {
                                // Unboxing is exact, e.g. Integer matches int but not long.
                                if (Number.class.isAssignableFrom(type)){
                                    // For example, an Integer argument against an int parameter
                                    // fails the first check, becomes int.class here, and then
                                    // passes.
                                    if (type==Integer.class){
                                        type=int.class;
                                    }else if (type==Double.class){
                                        type=double.class;
                                    }else if (type==Long.class){
                                        type=long.class;
                                    }else if (type==Float.class){
                                        type=float.class;
                                    }else if (type==Byte.class){
                                        type=byte.class;
                                    }else if (type==Short.class){
                                        type=short.class;
                                    }
                                }else if (type==Character.class){
                                    type=char.class;
                                }else if (type==Boolean.class){
                                    type=boolean.class;
                                }
                                // Types that were not mapped, such as String, fail again here and
                                // reject the candidate.
                                if (!parameterTypes1[i].isAssignableFrom(type)){
                                    o=false;
                                    break;
                                }
                            }
                        }
                        if (o) {
                            method = method1;
                            break;
                        }
                    }
                }
            }
        }else{
            // This throws NoSuchMethodException when the method is absent, unlike the argument
            // path, which ends in the NullPointerException below.
            method = getClass().getMethod(methodName);
        }
        if (null == method)
            throw new NullPointerException(getClass().getName() + " not find Method: " + methodName);
        method.setAccessible(true);
        if (parameterTypes==null)
            return method.invoke(this);
        // Exceptions thrown by the target method arrive wrapped in InvocationTargetException.
        return  method.invoke(this, obj);
    }

}
