// 商品网页的服务器地址（与 res/values/strings.xml 的 service_host_address 相同）
var SERVICE_HOST = 'http://127.0.0.1:18080';
